package com.galdator.workshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galdator.workshift.activity.AppDisclosureActivity;
import com.galdator.workshift.activity.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void firstLaunchShowsConsentThenMonth() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof AppDisclosureActivity);
        click(first.findViewById(R.id.agreeAndContinue));
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        TextView calendar = main.findViewById(R.id.txtCalendar);
        assertTrue(calendar.getText().length() > 0);

        assertTrue(launch() instanceof MainActivity);
    }
}
