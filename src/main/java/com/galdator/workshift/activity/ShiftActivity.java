/*
 * Shows the stored shifts in a list that the user can drag and swipe, and opens NewShiftActivity
 * to add a shift or edit one. The list is loaded once through DBHelper's shiftDAO and afterwards
 * changed only in memory, from the extras NewShiftActivity returns: a delete removes the shift, an
 * update replaces it, and anything else appends it. After each change the list is sorted again and
 * the adapter redraws it. The isChanged flag gathers whether any result reported a change, and the
 * back callback returns it to the caller.
 */
package com.galdator.workshift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdator.workshift.Interface.ItemClickListener;
import com.galdator.workshift.R;
import com.galdator.workshift.adapter.ShiftAdapter;
import com.galdator.workshift.databinding.ActivityShiftBinding;
import com.galdator.workshift.helper.DBHelper;
import com.galdator.workshift.model.ShiftMast;
import com.galdator.workshift.utils.AdConstant;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.BetterActivityResult;
import com.galdator.workshift.utils.SwipeAndDragHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShiftActivity extends AppCompatActivity {

    ActivityShiftBinding shiftBinding;
    List<ShiftMast> shiftMastList;
    ShiftAdapter shiftAdapter;
    DBHelper dbHelper;
    /**
     * Registered as a field initializer, so it exists before onCreate runs and before any launch
     * call needs it.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Position of the last tapped row, sent to NewShiftActivity as the "position" extra.
     */
    int pos;
    /**
     * Becomes true once any result reports a change and never goes back to false.
     */
    boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftBinding = DataBindingUtil.setContentView(ShiftActivity.this, R.layout.activity_shift);
        AdConstant.loadBanner(this, shiftBinding.frmMainBannerView, shiftBinding.frmShimmer, shiftBinding.bannerView);
        setUpToolbar();
        setTitle("Available Shifts");
        init();
        setAdapter();
        onClick();
        onBackPressedAction();
    }

    private void setUpToolbar() {
        setSupportActionBar(shiftBinding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    private void init() {
        // This empty list is replaced by the database result in setAdapter, which therefore has to
        // run after init, since it also needs dbHelper.
        shiftMastList = new ArrayList<>();
        dbHelper = DBHelper.getInstance(this);
    }

    private void setAdapter() {
        shiftMastList = dbHelper.shiftDAO().getShiftMast();
        shiftBinding.rvShift.setLayoutManager(new LinearLayoutManager(this));
        // A row tap opens NewShiftActivity in update mode with the chosen shift and its position.
        shiftAdapter = new ShiftAdapter(this, shiftMastList, new ItemClickListener() {
            @Override
            public void onClick(int position) {
                pos = position;
                Intent intent = new Intent(ShiftActivity.this, NewShiftActivity.class);
                intent.putExtra("shift", shiftMastList.get(position));
                intent.putExtra("isUpdate", true);
                intent.putExtra("position", pos);
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        if (result.getData().getExtras() != null) {
                            Intent data = result.getData();
                            // A result without extras, or with isChanged false (for example after
                            // a cancel), leaves the list untouched.
                            if (data.getExtras().getBoolean("isChanged")) {
                                isChanged = data.getExtras().getBoolean("isChanged");
                                ShiftMast shiftMast = (ShiftMast) data.getExtras().get("shiftMast");
                                if (data.getExtras().getBoolean("isUpdate")) {
                                    if (data.getExtras().getBoolean("isDelete")) {
                                        shiftMastList.remove(shiftMast);
                                    } else {
                                        // The row to replace is found by indexOf, that is by
                                        // ShiftMast.equals against the shift returned.
                                        shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                                    }
                                } else {
                                    // A false isUpdate means a new shift, which is appended and
                                    // then moved into place by sort.
                                    shiftMastList.add(shiftMast);
                                }
                                sort();
                            }
                        }
                    }
                });
            }
        });
        SwipeAndDragHelper swipeAndDragHelper = new SwipeAndDragHelper(shiftAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeAndDragHelper);
        // The adapter is handed the same ItemTouchHelper that is attached to the RecyclerView
        // below.
        shiftAdapter.setTouchHelper(touchHelper);

        shiftBinding.rvShift.setAdapter(shiftAdapter);
        touchHelper.attachToRecyclerView(shiftBinding.rvShift);

        // Orders the freshly loaded list before the first draw.
        sort();
    }

    private void onClick() {
        shiftBinding.fabNewShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShiftActivity.this, NewShiftActivity.class);
                // Launched without any extras, so NewShiftActivity starts in its create mode; the
                // result is handled exactly as for a row tap.
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        if (result.getData().getExtras() != null) {
                            Intent data = result.getData();
                            if (data.getExtras().getBoolean("isChanged")) {
                                isChanged = data.getExtras().getBoolean("isChanged");
                                ShiftMast shiftMast = (ShiftMast) data.getExtras().get("shiftMast");
                                if (data.getExtras().getBoolean("isUpdate")) {
                                    if (data.getExtras().getBoolean("isDelete")) {
                                        shiftMastList.remove(shiftMast);
                                    } else {
                                        shiftMastList.set(shiftMastList.indexOf(shiftMast), shiftMast);
                                    }
                                } else {
                                    shiftMastList.add(shiftMast);
                                }
                                sort();
                            }
                        }
                    }
                });
            }
        });
    }

    private void sort() {
        // Re-sorts with ShiftMast.shiftMastComparatorByOrder and then redraws the whole list with
        // notifyDataSetChanged, so every add, edit or delete shows in sorted position.
        Collections.sort(shiftMastList, ShiftMast.shiftMastComparatorByOrder);
        shiftAdapter.notifyDataSetChanged();
    }

    public void onBackPressedAction() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Tells the caller, with result code SHIFTS, whether any shift was added, edited or
                // deleted while this screen was open.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isChanged", isChanged);
                setResult(AppConstants.SHIFTS, resultIntent);
                finish();
            }
        });
    }

}
