import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * The Android part of the Maven build, run in generate-sources (see pom.xml):
 * unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources
 * into target/aar), links src/main/res with them through aapt into target/resources.ap_ with
 * the ids of the committed R.java pinned, stops when aapt's R differs from it, writes the
 * library R classes, Robolectric's test_config.properties and the native-lib stand-in.
 */
public class BuildAndroid {
    static final String APP_PACKAGE = "com.galdator.workshift";
    /** The three support-library names that the rating dialog uses, moved to androidx. */
    static final Map<String, String> SUPPORT_TO_ANDROIDX = Map.of(
            "android/support/v7/app/AppCompatDialog", "androidx/appcompat/app/AppCompatDialog",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat");

    /**
     * aapt v1 stops with "First type is not attr!" unless attr is the package's first type
     * (0x7f01), while R.java has it third (0x7f03): attrs, and the styleables built of them, keep
     * aapt's ids. No layout sets the app's own attrs, so the views read their defaults.
     */
    static final Set<String> UNPINNED = Set.of("attr", "styleable");

    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path frameworkRes = Paths.get(args[1]);
        target = Paths.get(args[2]).toAbsolutePath();
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        // 1. AARs: classes, resources (mended for aapt v1), R.txt and package.
        List<Path> aarRes = new ArrayList<>();
        Map<String, List<String>> rTxtByPackage = new TreeMap<>();
        Set<String> libraryResources = new HashSet<>(); // "type/name" of every library resource
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            deleteTree(dir);
            unzip(aar, dir);
            boolean jetify = name.startsWith("ratingdialog");
            extractClasses(dir.resolve("classes.jar"), classes, jetify);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        extractClasses(jar, classes, jetify);
                    }
                }
            }
            Path rTxt = dir.resolve("R.txt");
            List<String> rLines = Files.exists(rTxt) ? Files.readAllLines(rTxt) : List.of();
            for (String line : rLines) {
                String[] p = line.split(" ");
                if (p.length >= 3) {
                    libraryResources.add(p[1] + "/" + p[2]);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                mendLibraryResources(res, rLines);
                aarRes.add(res);
            }
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            if (m.find() && !rLines.isEmpty()) {
                rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).addAll(rLines);
            }
        }

        // 2. The app's resources with the committed ids pinned.
        Map<String, Map<String, String>> committed = parseCommittedR(
                base.resolve("src/main/java/com/galdator/workshift/R.java"));
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        writePublicXml(appRes, committed, libraryResources);

        // 3. aapt.
        Path gen = target.resolve("aapt-gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        for (Path r : aarRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        run(cmd);

        // 4. aapt's R must equal the committed R.java for every resource that is defined.
        Map<String, Map<String, String>> linked = parseAaptR(
                gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java"));
        List<String> differ = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> type : committed.entrySet()) {
            if (UNPINNED.contains(type.getKey())) {
                continue;
            }
            Map<String, String> ours = linked.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> field : type.getValue().entrySet()) {
                String value = ours.get(field.getKey());
                if (value != null && !value.equals(field.getValue())) {
                    differ.add(type.getKey() + "." + field.getKey() + ": R.java " + field.getValue() + ", aapt " + value);
                }
            }
        }
        if (!differ.isEmpty()) {
            throw new IllegalStateException("aapt's R differs from R.java:\n" + String.join("\n", differ));
        }

        // 5. Library R classes with the linked ids.
        Path rSources = target.resolve("generated-sources/r");
        deleteTree(rSources);
        for (Map.Entry<String, List<String>> lib : rTxtByPackage.entrySet()) {
            writeLibraryR(rSources, lib.getKey(), lib.getValue(), linked);
        }

        // 6. Robolectric's config and the native-lib stand-in.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_resources=" + appRes + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
        Path nativeSource = base.resolve("stubs/native/native-lib.c");
        if (Files.exists(nativeSource)) {
            Path include = Paths.get(System.getProperty("java.home"), "include");
            Files.createDirectories(target.resolve("native"));
            run(List.of("gcc", "-shared", "-fPIC", "-I" + include, "-I" + include.resolve("linux"),
                    "-o", target.resolve("native/libnative-lib.so").toString(), nativeSource.toString()));
        }
    }

    /** aapt v1 rejects a few forms that newer tools accept; each is rewritten. */
    static void mendLibraryResources(Path res, List<String> rLines) throws IOException {
        List<Path> valueFiles;
        try (Stream<Path> s = Files.walk(res)) {
            valueFiles = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : valueFiles) {
            String text = read(f);
            String mended = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            if (!mended.equals(text)) {
                Files.writeString(f, mended);
            }
        }
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String line : rLines) {
            String[] p = line.split(" ");
            if (p.length >= 3 && p[0].equals("int") && p[1].equals("id")) {
                ids.append("<item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
            }
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/zz_library_ids.xml"), ids.append("</resources>\n").toString());
    }

    /** type -> name -> value (decimal ints, or "{a,b,...}" for styleable arrays) of the committed R.java. */
    static Map<String, Map<String, String>> parseCommittedR(Path file) throws IOException {
        Map<String, Map<String, String>> r = new LinkedHashMap<>();
        Map<String, String> current = null;
        Matcher m = Pattern.compile("class (\\w+) \\{|public static final int (\\w+) = (-?\\d+);"
                + "|public static final int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(read(file));
        while (m.find()) {
            if (m.group(1) != null) {
                current = m.group(1).equals("R") ? null : r.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            } else if (current != null && m.group(2) != null) {
                current.put(m.group(2), m.group(3));
            } else if (current != null) {
                current.put(m.group(4), normaliseArray(m.group(5)));
            }
        }
        return r;
    }

    static Map<String, Map<String, String>> parseAaptR(Path file) throws IOException {
        Map<String, Map<String, String>> r = new LinkedHashMap<>();
        Map<String, String> current = null;
        Matcher m = Pattern.compile("class (\\w+) \\{|public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);"
                + "|public static final int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};").matcher(read(file));
        while (m.find()) {
            if (m.group(1) != null) {
                current = m.group(1).equals("R") ? null : r.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>());
            } else if (current != null && m.group(2) != null) {
                current.put(m.group(2), String.valueOf(Long.decode(m.group(3)).intValue()));
            } else if (current != null) {
                current.put(m.group(4), normaliseArray(m.group(5)));
            }
        }
        return r;
    }

    static String normaliseArray(String body) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (String v : body.split(",")) {
            if (!v.trim().isEmpty()) {
                j.add(String.valueOf(Long.decode(v.trim()).intValue()));
            }
        }
        return j.toString();
    }

    /** Pins every committed id whose resource src/main/res or a library defines. */
    static void writePublicXml(Path res, Map<String, Map<String, String>> committed, Set<String> libraryResources)
            throws IOException {
        Map<String, Map<String, String>> defined = new HashMap<>(); // type -> R name -> XML name
        Pattern valueEntry = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|string-array|integer-array"
                + "|array|plurals|drawable|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String type = dir.split("-")[0];
            String fileName = f.getFileName().toString();
            if (type.equals("values")) {
                Matcher m = valueEntry.matcher(read(f));
                while (m.find()) {
                    String t = m.group(1);
                    if (t.equals("item")) {
                        Matcher it = itemType.matcher(m.group(2) + m.group(4));
                        if (!it.find()) {
                            continue;
                        }
                        t = it.group(1);
                    } else if (t.endsWith("-array")) {
                        t = "array";
                    }
                    String name = m.group(3);
                    if (name.startsWith("android:")) {
                        continue;
                    }
                    defined.computeIfAbsent(t, k -> new HashMap<>()).put(name.replace('.', '_'), name);
                }
            } else {
                String name = fileName.substring(0, fileName.indexOf('.'));
                defined.computeIfAbsent(type, k -> new HashMap<>()).put(name, name);
            }
            if (fileName.endsWith(".xml")) {
                Matcher m = newId.matcher(read(f));
                while (m.find()) {
                    defined.computeIfAbsent("id", k -> new HashMap<>()).put(m.group(1), m.group(1));
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Map<String, String>> type : committed.entrySet()) {
            if (UNPINNED.contains(type.getKey())) {
                continue;
            }
            Map<String, String> names = defined.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> field : type.getValue().entrySet()) {
                String xmlName = names.get(field.getKey());
                if (xmlName == null && libraryResources.contains(type.getKey() + "/" + field.getKey())) {
                    xmlName = field.getKey();
                }
                if (xmlName == null) {
                    continue;
                }
                if (type.getKey().equals("id")) {
                    pub.append("    <item type=\"id\" name=\"").append(xmlName).append("\"/>\n");
                }
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        type.getKey(), xmlName, Integer.parseInt(field.getValue())));
            }
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n").toString());
    }

    static void writeLibraryR(Path root, String pkg, List<String> rLines, Map<String, Map<String, String>> linked)
            throws IOException {
        Map<String, Map<String, String>> fields = new TreeMap<>();
        for (String line : rLines) {
            String[] p = line.split(" ");
            if (p.length < 3) {
                continue;
            }
            String value = linked.getOrDefault(p[1], Map.of()).get(p[2]);
            if (value != null) {
                fields.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], value);
            }
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : fields.entrySet()) {
            src.append("  public static final class ").append(type.getKey()).append(" {\n");
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                boolean array = f.getValue().startsWith("{");
                src.append("    public static ").append(array ? "int[] " : "int ").append(f.getKey())
                        .append(" = ").append(array ? "new int[] " : "").append(f.getValue()).append(";\n");
            }
            src.append("  }\n");
        }
        Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.append("}\n").toString());
    }

    static void extractClasses(Path jar, Path out, boolean jetify) throws IOException {
        if (!Files.exists(jar)) {
            return;
        }
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/") || !e.getName().endsWith(".class")) {
                    continue;
                }
                byte[] bytes = zip.readAllBytes();
                if (jetify) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, new SimpleRemapper(SUPPORT_TO_ANDROIDX)), 0);
                    bytes = writer.toByteArray();
                }
                Path f = out.resolve(e.getName());
                Files.createDirectories(f.getParent());
                Files.write(f, bytes);
            }
        }
    }

    static void unzip(Path zipFile, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(zipFile))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path f = out.resolve(e.getName()).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    Files.createDirectories(f.getParent());
                    Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            Files.createDirectories(to);
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(dest);
                } else {
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException(cmd.get(0) + " failed:\n" + out);
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }
}
