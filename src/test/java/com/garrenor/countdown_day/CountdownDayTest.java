/*
 * Drives the countdown feature end to end on Robolectric. Each test gets a fresh CountdownHost,
 * seeds rows through its static event helper, and opens screens by tapping or through ARouter
 * paths. It then checks both the visible views and the rows read back through dao(). Dates are
 * midnights from day(), so the expected texts are formatted from the same values. Type 1 shows as
 * 生活 and type 2 as 工作, as the save and drawer tests confirm.
 */
package com.garrenor.countdown_day;

import static com.garrenor.countdown_day.CountdownHost.dao;
import static com.garrenor.countdown_day.CountdownHost.day;
import static com.garrenor.countdown_day.CountdownHost.event;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.activity.AddCountdownDayEventActivity;
import com.garrenor.countdown_day.activity.EventDetailActivity;
import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.we.day_word.DayWordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.host.AppDriver;
import app.link.media.DateFormatter;
import app.link.media.ToastUtils;

@RunWith(RobolectricTestRunner.class)
public class CountdownDayTest {
    private CountdownHost countdown;
    private AppDriver driver;

    @Before
    public void setUp() {
        // Built before anything touches the database, since the constructor resets the shared
        // DatabaseHolder that dao() and event() use.
        countdown = new CountdownHost();
        driver = countdown.driver;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's own data, so the order checked is the list's sort and filter, not
        // the order of insertion.
        for (CountdownDayEntity e : countdown.fragment.eventAdapter.getData()) {
            titles.add(e.getTitle());
        }
        return titles;
    }

    private AddCountdownDayEventActivity openAdd() {
        // Opens the add screen by path without the list, so form tests need no tab or seeded rows;
        // settle lets the activity start before it is cast.
        ARouter.getInstance().build("/countdown_day/add_event").navigation();
        driver.settle();
        return (AddCountdownDayEventActivity) driver.current();
    }

    private void openDrawer() {
        driver.tap(R.id.fcd_menu_ll);
        // the drawer slides in frame by frame as the screen is drawn
        View root = driver.window().getRootView();
        // The bitmap takes the root's size, so the window must already be laid out; a zero width
        // or height would make createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty 50 ms steps cover one second of the slide, with a draw after each so the next
        // frame is computed.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
        assertTrue(countdown.fragment.binding.drawerLayout.isDrawerOpen(countdown.fragment.binding.typeRecyclerView));
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listShowsEventsByDateUnderThePinnedOneAndOpensTheScreens() {
        countdown.showList();
        assertTrue(driver.texts().contains("你还没有事件"));
        assertTrue(driver.texts().contains("倒数日"));

        // Only 旅行 is pinned, so the list order checked below comes from the list's own sorting.
        event("考试", 2, day(20), false, "");
        event("旅行", 1, day(5), true, "");
        event("搬家", 1, day(40), false, "");
        countdown.resumeList();
        assertEquals(List.of("旅行", "考试", "搬家"), titles());
        assertFalse(driver.texts().contains("你还没有事件"));
        // Once an event is pinned, the plain title is hidden and the top card carries that event's
        // title, its 5 days left and its date.
        assertEquals(View.GONE, countdown.fragment.binding.titleText.getVisibility());
        assertEquals("旅行", countdown.fragment.binding.topTitleText.getText().toString());
        assertEquals("5", countdown.fragment.binding.topDayText.getText().toString());
        assertEquals(DateFormatter.format(day(5), "yyyy年MM月dd日"), countdown.fragment.binding.topDateText.getText().toString());

        // Back returns to the list between taps, so each following tap finds its view on the list
        // screen again.
        driver.tap("考试");
        assertTrue(driver.current() instanceof EventDetailActivity);
        assertTrue(driver.texts().contains("考试"));
        driver.back();
        driver.tap(R.id.fcd_add);
        assertTrue(driver.current() instanceof AddCountdownDayEventActivity);
        driver.back();
        driver.tap(R.id.fcd_the_day);
        assertTrue(driver.current() instanceof DayWordActivity);
    }

    @Test
    public void choosingATypeInTheDrawerFiltersTheList() {
        event("考试", 2, day(20), false, "");
        event("旅行", 1, day(5), false, "");
        event("加班", 2, day(3), false, "");
        countdown.showList();
        // The first drawer entry is the all-types choice, ahead of the real types.
        assertEquals("全部", countdown.fragment.typeAdapter.getData().get(0).getName());
        openDrawer();
        // Type 2 keeps only 加班 and 考试, still ordered by date: 3 days before 20.
        driver.tap("工作");
        assertEquals("工作", countdown.fragment.binding.typeText.getText().toString());
        assertEquals(List.of("加班", "考试"), titles());
        openDrawer();
        driver.tap("全部");
        assertEquals(List.of("加班", "旅行", "考试"), titles());
    }

    @Test
    public void addStoresTheEventFromTheForm() {
        countdown.showList();
        driver.tap(R.id.fcd_add);
        AddCountdownDayEventActivity add = (AddCountdownDayEventActivity) driver.current();
        EditText title = add.findViewById(R.id.aacde_title_et);
        // Each character is added with the cursor at the end, as typing would, so the ninth, 五, is
        // the one past the 8-character limit and raises the toast.
        for (char c : "生日快乐一二三四五".toCharArray()) {
            title.setSelection(title.length());
            title.getText().append(c);
        }
        assertEquals("最多只能输入8字", toast());
        assertEquals("生日快乐一二三四", title.getText().toString());
        driver.tap("分类");
        driver.tap("生活");
        assertEquals(View.GONE, add.binding.aacdeTypeRv.getVisibility());
        assertEquals("生活", add.binding.aacdeTypeTv.getText().toString());
        driver.tap("日期");
        countdown.pickDate(day(30));
        // A newly picked date shows in the short yyyy-MM-dd form, while an event opened for
        // editing shows the long yyyy年MM月dd日 form.
        assertEquals(DateFormatter.format(day(30), "yyyy-MM-dd"), add.binding.aacdeDataTv.getText().toString());
        // The repeat text opens a dialog, and the choice made there is applied by its confirm
        // button.
        driver.tap("不重复");
        driver.tap(R.id.dr_repeat_tv);
        driver.tap(R.id.dr_determine);
        assertEquals("重复", add.binding.aacdeRepeatTv.getText().toString());
        driver.tap(R.id.aacde_top_sw);
        driver.type(R.id.aacde_desc_et, "带蛋糕");
        driver.tap("完成");

        assertEquals("创建成功", toast());
        assertTrue(add.isFinishing());
        // This was the first save into an empty database, so the row at index 0 is the one just
        // stored.
        CountdownDayEntity saved = dao().loadAll().get(0);
        assertEquals("生日快乐一二三四", saved.getTitle());
        assertEquals(1, saved.getType());
        assertEquals(day(30), saved.getDateTime());
        assertTrue(saved.isRepeat());
        assertTrue(saved.isTop());
        assertEquals("带蛋糕", saved.getRemark());
        // The list is refreshed by resuming its host once the add screen has closed.
        countdown.resumeList();
        assertEquals(List.of("生日快乐一二三四"), titles());
    }

    @Test
    public void remarkStopsAtFiftyCharactersAndIconsFollowEmptyOrNot() {
        AddCountdownDayEventActivity add = openAdd();
        EditText desc = add.findViewById(R.id.aacde_desc_et);
        // Fifty-one appends against a limit of 50: the last one is cut and shows the toast.
        for (int i = 0; i < 51; i++) {
            desc.setSelection(desc.length());
            desc.getText().append("字");
        }
        assertEquals("最多只能输入50字", toast());
        assertEquals(50, desc.length());
        View icon = add.findViewById(R.id.aacde_desc_iv);
        // Kept by reference, so clearing the text must put a different drawable on the icon for
        // the identity check below to pass.
        android.graphics.drawable.Drawable typed = icon.getBackground();
        desc.getText().clear();
        assertFalse(typed == icon.getBackground());
    }

    @Test
    public void saveRefusesNoTitleThenNoTypeThenNoDate() {
        AddCountdownDayEventActivity add = openAdd();
        // Checks run in a fixed order, title then type then date, and each refusal stops the save,
        // so each tap reports the first missing field.
        driver.tap("完成");
        assertEquals("请输入标题。", toast());
        driver.type(R.id.aacde_title_et, "旅行");
        driver.tap("完成");
        assertEquals("请选择分类", toast());
        driver.tap("分类");
        driver.tap("工作");
        driver.tap("完成");
        assertEquals("请选择日期", toast());
        assertFalse(add.isFinishing());
        assertEquals(0, dao().count());
    }

    @Test
    public void aNewPinnedEventUnpinsTheOthers() {
        CountdownDayEntity old = event("旧的", 1, day(9), true, "");
        event("别的", 1, day(8), false, "");
        openAdd();
        driver.type(R.id.aacde_title_et, "新的");
        driver.tap("分类");
        driver.tap("生活");
        driver.tap("日期");
        countdown.pickDate(day(2));
        driver.tap(R.id.aacde_top_sw);
        driver.tap("完成");
        // Clears greenDAO's cached entities, so load reads the stored rows instead of returning
        // the objects inserted above.
        dao().detachAll();
        assertFalse(dao().load(old.getId()).isTop());
        // Only one of the three rows is still pinned after the new pinned event is saved.
        assertEquals(1, dao().queryBuilder().where(com.miriria.base_self_innovate.db.CountdownDayEntityDao.Properties.IsTop.eq(true)).count());
    }

    @Test
    public void aDayBeforeTodayIsRefusedAndTodayTaken() {
        AddCountdownDayEventActivity add = openAdd();
        driver.tap("日期");
        // Yesterday is refused with a message on ToastUtils' own view, the date dialog stays up
        // and selectedDate stays 0.
        countdown.pickDate(day(-1));
        assertEquals("日期不能小于当前日期", ToastUtils.messageView.getText().toString());
        assertTrue(driver.dialog() != null);
        assertEquals(0, add.selectedDate);
        // Today's midnight is accepted even though it lies before the current instant, so the
        // check is by day.
        countdown.pickDate(day(0));
        assertNull(driver.dialog());
        assertEquals(day(0), add.selectedDate);
    }

    @Test
    public void backHidesTheTypeListFirstThenCloses() {
        AddCountdownDayEventActivity add = openAdd();
        driver.tap("分类");
        // Both halves of a key press are sent, as a hardware back key would; with the type list
        // showing, back hides the list instead of closing the screen.
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, add.binding.aacdeTypeRv.getVisibility());
        assertFalse(add.isFinishing());
        driver.tap("返回");
        assertTrue(add.isFinishing());
    }

    @Test
    public void editShowsTheStoredEventAndTheOpenDetailFollows() {
        event("考试", 2, day(12), true, "带笔");
        countdown.showList();
        driver.tap(R.id.fcd_top_ll);
        EventDetailActivity detail = (EventDetailActivity) driver.current();
        driver.tap("编辑");
        AddCountdownDayEventActivity add = (AddCountdownDayEventActivity) driver.current();
        // The edit form is filled from the stored event: title, type 2 shown as 工作, long-form
        // date, pinned switch and remark.
        assertEquals("考试", add.binding.aacdeTitleEt.getText().toString());
        assertEquals("工作", add.binding.aacdeTypeTv.getText().toString());
        assertEquals(DateFormatter.format(day(12), "yyyy年MM月dd日"), add.binding.aacdeDataTv.getText().toString());
        assertTrue(((Switch) add.findViewById(R.id.aacde_top_sw)).isChecked());
        assertEquals("带笔", add.binding.aacdeDescEt.getText().toString());

        driver.type(R.id.aacde_title_et, "期末考试");
        driver.tap("完成");
        assertEquals("已更新", toast());
        // Saving an edit returns to the same detail instance, which already shows the new title.
        assertEquals(detail, driver.current());
        assertTrue(driver.texts().contains("期末考试"));
        dao().detachAll();
        assertEquals("期末考试", dao().loadAll().get(0).getTitle());
    }

    @Test
    public void editShowsAndStoresTheRepeatAndPinningUnpinsTheOthers() {
        CountdownDayEntity pinned = event("旅行", 1, day(5), true, "");
        CountdownDayEntity exam = event("考试", 2, day(12), false, "");
        // event() always stores isRepeat as false, so the field is set here and written back
        // before the form opens.
        exam.isRepeat = true;
        dao().update(exam);
        // Opens the form directly with the entity under the key the form reads for editing,
        // skipping the detail screen.
        ARouter.getInstance().build("/countdown_day/add_event").withParcelable("event_detail_entity_key", exam).navigation();
        driver.settle();
        AddCountdownDayEventActivity add = (AddCountdownDayEventActivity) driver.current();
        assertEquals("重复", add.binding.aacdeRepeatTv.getText().toString());
        driver.tap(R.id.aacde_repeat_rl);
        driver.tap(R.id.dr_no_repeat_tv);
        driver.tap(R.id.dr_determine);
        driver.tap(R.id.aacde_top_sw);
        driver.tap("完成");
        dao().detachAll();
        assertFalse(dao().load(exam.getId()).isRepeat());
        assertTrue(dao().load(exam.getId()).isTop());
        assertFalse(dao().load(pinned.getId()).isTop());
    }

    @Test
    public void detailShowsTheEventAndDeletesItOnConfirm() {
        event("旅行", 1, day(3), false, "订票");
        countdown.showList();
        driver.tap("旅行");
        List<String> texts = driver.texts();
        assertTrue(texts.contains("旅行"));
        // The detail shows the days left, 3 for day(3), and the remark after its label.
        assertTrue(texts.contains("3"));
        assertTrue(texts.contains(DateFormatter.format(day(3), "yyyy年MM月dd日")));
        assertTrue(texts.contains("备注：订票"));
        EventDetailActivity detail = (EventDetailActivity) driver.current();
        driver.tap("删除");
        // The first delete is cancelled in its dialog, so the row is still there.
        driver.tap("再想想");
        assertEquals(1, dao().count());
        driver.tap("删除");
        driver.tap(R.id.dde_confirm);
        assertEquals("已删除", toast());
        assertTrue(detail.isFinishing());
        assertEquals(0, dao().count());
    }

    @Test
    public void detailWithoutAnEventClosesWithTheDataError() {
        // No event is passed, so the detail screen reports the data error and closes at once,
        // leaving no current screen.
        ARouter.getInstance().build("/countdown_day/event_detail").navigation();
        driver.settle();
        assertEquals("数据错误", toast());
        assertNull(driver.current());
    }
}
