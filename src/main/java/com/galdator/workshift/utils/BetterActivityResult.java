package com.galdator.workshift.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One ActivityResultLauncher whose result callback is given with each launch instead of at
 * registration, so a screen can register once and start several activities with their own
 * handling of the result.
 */
public class BetterActivityResult<Input, Result> {

    private static final AtomicInteger nextKey = new AtomicInteger();

    /**
     * Registers a launcher for starting activities for a result. Works both before the caller is
     * started (the normal registration) and later, e.g. from a fragment's onCreateView with the
     * activity already resumed: the launcher is then registered on the caller's registry by a key
     * of its own and unregistered when the caller is destroyed.
     */
    @NonNull
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(
            @NonNull ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    /**
     * Called with the result of one launch.
     */
    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    @Nullable
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(@NonNull ActivityResultCaller caller,
                                 @NonNull ActivityResultContract<Input, Result> contract) {
        if (caller instanceof LifecycleOwner && caller instanceof ActivityResultRegistryOwner
                && ((LifecycleOwner) caller).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The registry refuses a lifecycle-bound registration once its owner is started, so
            // this one is unbound and removed by hand on destroy.
            ActivityResultRegistry registry = ((ActivityResultRegistryOwner) caller).getActivityResultRegistry();
            final ActivityResultLauncher<Input> late = registry.register(
                    "BetterActivityResult#" + nextKey.getAndIncrement(), contract, this::callOnActivityResult);
            ((LifecycleOwner) caller).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        late.unregister();
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
            launcher = late;
        } else {
            launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
        }
    }

    /**
     * Launches for a result; onActivityResult gets it (it replaces the callback of any earlier
     * launch).
     */
    public void launch(Input input, @Nullable OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }
}
