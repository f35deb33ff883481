/*
 * Bottom sheet dialog that lets the user pick a year, month and day from three picker views and
 * reports the chosen date, as epoch milliseconds, to a DateSelectListener. onCreate inflates the
 * data-bound layout, sizes the window and then calls initDate, which stores the current moment in
 * calendar and preselects today in the pickers. Tapping finish reads the pickers and rejects any
 * date before the day held in calendar. It turns any other date into a year-month-day string,
 * parses that back to a Date, passes its time to the listener and dismisses.
 */
package com.garrenor.countdown_day.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.databinding.DialogChooseDateBinding;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import app.link.media.LoggerHelper;
import app.link.media.DateFormatter;
import app.link.media.DensityUtils;
import app.link.media.ToastUtils;

public class ChooseDateDialog extends Dialog {

    public DialogChooseDateBinding binding;

    public Calendar calendar;

    public Context context;

    public DateSelectListener listener;

    /**
     * Theme id 0 lets Dialog fall back to the context's default dialog theme.
     */
    public ChooseDateDialog(@NonNull Context context, DateSelectListener listener) {
        this(context, 0);
        this.listener = listener;
    }

    public ChooseDateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_date, null, false);
        // The layout's click bindings call onViewClick on this handler, for both cancel and
        // finish.
        binding.setHandler(new ChooseDateClickListener());
        setContentView(binding.getRoot());

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        // 260 dp is converted to pixels for the screen density, so the sheet keeps the same
        // physical height on every device.
        lp.height = DensityUtils.dp2px(context, 260.0f);   //高度
        lp.gravity = Gravity.BOTTOM;    //底部
        window.setWindowAnimations(R.style.view_component_bottom_animation);    //添加动画
        window.setAttributes(lp);

        // This must come after the binding is inflated, because initDate writes into the picker
        // views.
        initDate();
    }

    public final void initDate() {
        // calendar is set only here, so the finish check compares against the moment the dialog
        // was created, not a fresh clock reading.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get a month in the 1 to 12 range; March
        // gives 2 + 1 = 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        binding.cdYearPicker.setYearStart(year);
        binding.cdMonthPicker.setSelectedMonth(month);
        binding.cdDayPicker.setSelectedDay(day);

    }

    public interface DateSelectListener {
        void onDateSelected(long date);
    }

    public class ChooseDateClickListener {

        public void onViewClick(View view) {

            int id = view.getId();
            if (id == R.id.dcd_cancel) {
                dismiss();
            } else if (id == R.id.dcd_finish) {
                // With no listener set, finish does nothing: there is no validation and no
                // dismiss.
                if (listener == null) {
                    return;
                }

                // The month picker value uses the same 1-based numbering as initDate, so it
                // compares directly with Calendar.MONTH + 1.
                int selectYear = binding.cdYearPicker.getCurrentYear();
                int selectMonth = binding.cdMonthPicker.getCurrentMonth();
                int selectDay = binding.cdDayPicker.getCurrentDay();

                //只有同一年才需要比较月和日
                if (selectYear < calendar.get(Calendar.YEAR)) {
                    ToastUtils.show(context, context.getString(R.string.riqibunengxiaoyudangqianriqi));
                    return;
                } else if (selectYear == calendar.get(Calendar.YEAR)) {
                    // Inside the current year, the same month compares days, an earlier month is
                    // rejected and a later month passes. With today at month 5, day 10, month 5
                    // day 9 is rejected, while month 5 day 10 and month 6 day 1 are accepted.
                    // Later years skip every check.
                    if (selectMonth == (calendar.get(Calendar.MONTH) + 1)) {
                        if (selectDay < calendar.get(Calendar.DATE)) {
                            ToastUtils.show(context, context.getString(R.string.riqibunengxiaoyudangqianriqi));
                            return;
                        }
                    } else if (selectMonth < calendar.get(Calendar.MONTH) + 1) {
                        ToastUtils.show(context, context.getString(R.string.riqibunengxiaoyudangqianriqi));
                        return;
                    }
                }

                // Parts are joined without zero padding, so month 3 and day 7 give a string ending
                // in "-3-7".
                String selectDateStr = selectYear + "-" + selectMonth + "-" + selectDay;
                try {
                    Date selectDate = DateFormatter.parse(selectDateStr, "yyyy-MM-dd");
                    // getTime gives milliseconds since the epoch, the unit DateSelectListener
                    // receives.
                    listener.onDateSelected(selectDate.getTime());
                } catch (ParseException e) {
                    // If parsing fails, the listener is not called, but the dialog still dismisses
                    // below.
                    LoggerHelper.d("时间转换异常:" + e.getMessage());
                }
                dismiss();
            }
        }
    }
}
