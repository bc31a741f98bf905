/*
 * Shows a single image, taken from a URI string in the noteImageUri extra, under a toolbar whose
 * up arrow behaves like back. onCreate binds the layout, then loads the image, then sets up the
 * toolbar.
 */
package com.galdator.workshift.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galdator.workshift.R;
import com.galdator.workshift.databinding.ActivityNoteImageBinding;

public class NoteImageActivity extends AppCompatActivity {
    ActivityNoteImageBinding noteImageBinding;
    Uri imgUri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
             noteImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_note_image);
        init();
        setUpToolbar();
    }

    private void init() {
        // With no extras, or no noteImageUri value, imgUri stays null and the image view keeps
        // whatever the layout gives it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("noteImageUri") != null) {
                String encodedUri = getIntent().getStringExtra("noteImageUri");
                imgUri = Uri.parse(encodedUri);
            }
            if (imgUri != null) {
                noteImageBinding.imgNote.setImageURI(imgUri);
            }
        }
    }

    private void setUpToolbar() {
        setSupportActionBar(noteImageBinding.toolBar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present; the
        // title is hidden and the up arrow shown.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        noteImageBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow goes through the dispatcher, so it behaves like a system back
                // press.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
