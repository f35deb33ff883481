/*
 * Shows one countdown event that arrives through routing, and lets the user go back, open the edit
 * screen or delete the event. onCreate binds the layout and click handler and injects the entity.
 * It then registers for EventBus, draws the view and opens the DAO, but a missing entity ends the
 * activity before any of those three steps. A CountdownItem posted on EventBus replaces the entity
 * and redraws the screen. Deleting goes through a confirm dialog, then removes the row through the
 * DAO and closes the screen.
 */
package com.garrenor.countdown_day.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.databinding.ActivityEventDetailBinding;
import com.garrenor.countdown_day.dialog.EventDeleteDialog;
import app.dayword.db.DatabaseHolder;
import app.model.CountdownItem;
import app.link.media.DateFormatter;
import app.link.media.DateUtils;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/countdown_day/event_detail")
public class EventDetailActivity extends BaseActivity {

    @Autowired(name = "event_detail_entity_key")
    public CountdownDayEntity entity;

    public CountdownDayEntityDao dao;

    public ActivityEventDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initWindow();

        // The binding must exist before refreshView runs, because refreshView writes into the
        // binding's text views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        binding.setHandler(new ClickHandler());


        // Assigns entity from the intent extra, so nothing that reads entity may run before this
        // line.
        ARouter.getInstance().inject(this);

        // Returning here also skips the EventBus registration, the first draw and opening the DAO.
        if (entity == null) {
            showToast(getString(R.string.shujucuowu));
            finish();
            return;
        }

        EventBus.getDefault().register(this);

        refreshView();

        initDao();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    public final void refreshView() {
        // The count runs from the current moment to the event's stored millisecond time, so it is
        // recomputed on each refresh rather than stored.
        int daysBetween = DateUtils.daysBetween(new Date(), new Date(entity.getDateTime()));

        binding.aedTitle.setText(entity.getTitle());
        // Adding the int to "" makes it a String, because passing the int directly would make
        // setText treat it as a string resource ID.
        binding.aedDay.setText("" + daysBetween);
        binding.aedDate.setText(DateFormatter.format(entity.getDateTime(), getString(R.string.dateFormatStr)));
        // The remark follows a label string, so an empty remark still shows the label.
        binding.aedRemark.setText(getString(R.string.remark_str) + entity.getRemark());
    }


    public final void initDao() {
        // Uses the write session because showDeleteDialog deletes through this DAO.
        dao = DatabaseHolder.getInstance().getWriteSession().getCountdownDayEntityDao();
    }

    public final void showDeleteDialog() {
        new EventDeleteDialog(this, new EventDeleteDialog.OnDeleteConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes the entity currently held, which may be one replaced by
                // OnEventDetailUpdate since the screen opened.
                dao.delete(entity);
                showToast(getString(R.string.yishanchu));
                finish();
            }
        }).show();
    }

    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();

            if (id == R.id.aed_back) {
                finish();
            } else if (id == R.id.aed_edit) {
                // Passes the entity under the same key this activity reads, so the add-event
                // screen can prefill it; this screen is not finished and stays underneath.
                ARouter.getInstance().build("/countdown_day/add_event")
                        .withParcelable("event_detail_entity_key", entity)
                        .navigation();
            } else if (id == R.id.aed_delete) {
                showDeleteDialog();
            }
        }

    }


    /**
     * Runs on the main thread because it writes to views, and later edit and delete actions use
     * the replaced entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventDetailUpdate(CountdownItem countdownItem) {
        entity = countdownItem.getEntity();
        refreshView();
    }
}
