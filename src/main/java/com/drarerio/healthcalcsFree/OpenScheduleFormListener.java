/*
 * On click, makes the scheduler's medicine list and back button visible, hides tapImage, and then
 * calls showAddDialog to open the add dialog.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

class OpenScheduleFormListener implements View.OnClickListener {
    final  Medicine_scheduler scheduler;

    OpenScheduleFormListener(Medicine_scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void onClick(View v) {
    	scheduler.medicineList.setVisibility(ListView.VISIBLE);
		scheduler.tapImage.setVisibility(ImageView.GONE);
		scheduler.backButton.setVisibility(Button.VISIBLE);
		scheduler.showAddDialog();
		}
}
