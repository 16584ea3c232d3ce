/*
 * On click, shows the scheduler's medicine list and back button, hides tapImage, then opens the
 * add dialog through showAddDialog.
 */
package com.drarerio.healthcalcsFree;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

class OpenMedicineFormListener implements View.OnClickListener {
    final  Medicine_scheduler scheduler;

    OpenMedicineFormListener(Medicine_scheduler scheduler) {

        this.scheduler = scheduler;
    }

    public void onClick(View v) {
    	scheduler.medicineList.setVisibility(ListView.VISIBLE);
		scheduler.tapImage.setVisibility(ImageView.GONE);
		scheduler.backButton.setVisibility(Button.VISIBLE);
		scheduler.showAddDialog();
		}
}
