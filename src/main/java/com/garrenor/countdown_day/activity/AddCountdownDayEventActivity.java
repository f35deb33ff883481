/*
 * Provides a screen for creating a countdown event or editing an existing one, backed by
 * CountdownDayEntityDao. onCreate binds the layout, lets ARouter inject eventDetailEntity, wires
 * the type list, pin switch and text watchers, and then refills the form when an entity was passed
 * in. Clicks, dialogs and listeners store the user's choices in the selected*, isTop and repeating
 * fields. save() validates those fields, writes the row, unpins other events when pinning, and
 * posts a CountdownItem on EventBus before finishing.
 */
package com.garrenor.countdown_day.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.adapter.EventTypeAdapter;
import com.garrenor.countdown_day.databinding.ActivityAddCountdownDayEventBinding;
import com.garrenor.countdown_day.dialog.ChooseDateDialog;
import com.garrenor.countdown_day.dialog.RepeatDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dayword.db.DatabaseHolder;
import app.model.CountdownItem;
import app.link.media.LoggerHelper;
import app.link.media.DateFormatter;
import com.app.event.bean.EventTypeItem;
import com.app.event.provider.EventTypeProvider;

@Route(path = "/countdown_day/add_event")
public class AddCountdownDayEventActivity extends BaseActivity {
    public ActivityAddCountdownDayEventBinding binding;
    public EventTypeAdapter adapter;
    public CountdownDayEntityDao dao;
    /**
     * Non-null only when the screen was opened for editing. loadEntity later replaces it with the
     * freshly queried row, or with null if that id is no longer stored.
     */
    @Autowired(name = "event_detail_entity_key")
    public CountdownDayEntity eventDetailEntity;
    /**
     * loadEntity does not set this directly. It follows the pin switch through onTopChanged, so
     * setChecked(true) for a pinned entity turns it true.
     */
    public boolean isTop = false;
    /**
     * Holds the value from the date dialog or from the loaded entity; save rejects any value of 0
     * or less.
     */
    public long selectedDate = 0;
    /**
     * Adapter position of the highlighted type. It starts at 0, so the first pick deselects item
     * 0.
     */
    public int selectedIndex = 0;
    /**
     * Type id of the chosen item; save treats 0 as unselected, and the id is narrowed to int when
     * stored.
     */
    public long selectedTypeId;
    public boolean repeating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_countdown_day_event);
        this.binding.setHandler(new ClickHandler());
        // Must come before loadEntity, which reads eventDetailEntity.
        ARouter.getInstance().inject(this);
        // Must run before loadEntity, because it creates the adapter that loadEntity indexes and
        // registers the switch listener that keeps isTop in sync.
        setupViews();
        loadEntity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the type list shows, back hides it instead of leaving.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN || this.binding.aacdeTypeRv.getVisibility() != View.VISIBLE) {
            return super.onKeyDown(keyCode, event);
        }
        this.binding.aacdeTypeRv.setVisibility(View.GONE);
        return true;
    }

    public final void loadEntity() {
        // The DAO is assigned before the early return, so save() can use it in create mode too.
        this.dao = DatabaseHolder.getInstance().getWriteSession().getCountdownDayEntityDao();
        if (this.eventDetailEntity == null) {
            return;
        }
        // Re-reads the row by id, so the form shows the stored values rather than the copy carried
        // in the intent.
        QueryBuilder<CountdownDayEntity> qb = this.dao.queryBuilder();
        qb.where(CountdownDayEntityDao.Properties.Id.eq(this.eventDetailEntity.getId()));
        CountdownDayEntity entity = qb.unique();
        this.eventDetailEntity = entity;
        if (entity == null) {
            return;
        }

        this.binding.aacdeTitleEt.setText(entity.getTitle());
        // Uses the stored type as a position in the adapter list, so it depends on that list's
        // order; for example, type 2 shows the name of the third item.
        this.binding.aacdeTypeTv.setText(this.adapter.getData().get(this.eventDetailEntity.getType()).getName());
        this.binding.aacdeDataTv.setText(DateFormatter.format(this.eventDetailEntity.getDateTime(), getString(R.string.dateFormatStr)));
        // setChecked calls the listener only when the state changes, which is how isTop picks up
        // true for a pinned entity.
        this.binding.aacdeTopSw.setChecked(this.eventDetailEntity.isTop());
        this.binding.aacdeDescEt.setText(this.eventDetailEntity.getRemark());

        // Seeds the fields that save() reads, so saving an unchanged form keeps the stored type,
        // date and repeat flag.
        this.selectedTypeId = this.eventDetailEntity.getType();
        this.selectedDate = this.eventDetailEntity.getDateTime();
        this.repeating = this.eventDetailEntity.isRepeat();
        this.binding.aacdeRepeatTv.setText(this.repeating ? R.string.chongfu : R.string.buchongfu);
    }

    /**
     * Registers the listeners before loadEntity runs, so its setText calls also trigger the
     * watchers and set the title and description icons.
     */
    public final void setupViews() {
        this.binding.aacdeTypeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.adapter = new EventTypeAdapter();
        this.binding.aacdeTypeRv.setAdapter(this.adapter);
        this.adapter.setList(EventTypeProvider.getEventTypes(this));
        this.adapter.setOnItemClickListener((adapter, view, i) -> onTypeSelected(adapter, view, i));
        this.binding.aacdeTopSw.setOnCheckedChangeListener((buttonView, isChecked) -> onTopChanged(buttonView, isChecked));

        this.binding.aacdeTitleEt.addTextChangedListener(new TextWatcher() {
            public int selectionEnd;
            public int selectionStart;
            public CharSequence lastText;

            @Override
            public void afterTextChanged(Editable editable) {
                // Captures the cursor after the edit; selectionStart - 1 is the character that is
                // cut when the limit is exceeded.
                this.selectionStart = AddCountdownDayEventActivity.this.binding.aacdeTitleEt.getSelectionStart();
                this.selectionEnd = AddCountdownDayEventActivity.this.binding.aacdeTitleEt.getSelectionEnd();
                // Uses the text captured in beforeTextChanged. Past 8 characters, it shows a
                // toast, deletes the character before the cursor, puts the text back and restores
                // the cursor position.
                if (this.lastText.length() > 8) {
                    Toast.makeText(BaseApplication.getAppContext(), String.format("最多只能输入%d字", 8), Toast.LENGTH_SHORT).show();
                    editable.delete(this.selectionStart - 1, this.selectionEnd);
                    int tempSelection = this.selectionStart;
                    AddCountdownDayEventActivity.this.binding.aacdeTitleEt.setText(editable);
                    AddCountdownDayEventActivity.this.binding.aacdeTitleEt.setSelection(tempSelection);
                }
                // Shows the filled icon when the captured text is non-empty, and the empty icon
                // otherwise.
                if (this.lastText.length() > 0) {
                    AddCountdownDayEventActivity.this.binding.aacdeTitleIv.setBackgroundResource(R.mipmap.icon_aacde_title_s);
                } else {
                    AddCountdownDayEventActivity.this.binding.aacdeTitleIv.setBackgroundResource(R.mipmap.icon_aacde_title_n);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before each edit, so lastText is set before afterTextChanged reads it.
                this.lastText = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        this.binding.aacdeDescEt.addTextChangedListener(new TextWatcher() {
            public int selectionEnd;
            public int selectionStart;
            public CharSequence lastText;

            @Override
            public void afterTextChanged(Editable s) {
                this.selectionStart = AddCountdownDayEventActivity.this.binding.aacdeDescEt.getSelectionStart();
                this.selectionEnd = AddCountdownDayEventActivity.this.binding.aacdeDescEt.getSelectionEnd();
                // Follows the same steps as the title watcher, with a limit of 50 characters and
                // the description icons.
                if (this.lastText.length() > 50) {
                    Toast.makeText(BaseApplication.getAppContext(), String.format("最多只能输入%d字", 50), Toast.LENGTH_SHORT).show();
                    s.delete(this.selectionStart - 1, this.selectionEnd);
                    int tempSelection = this.selectionStart;
                    AddCountdownDayEventActivity.this.binding.aacdeDescEt.setText(s);
                    AddCountdownDayEventActivity.this.binding.aacdeDescEt.setSelection(tempSelection);
                }
                if (this.lastText.length() > 0) {
                    AddCountdownDayEventActivity.this.binding.aacdeDescIv.setBackgroundResource(R.mipmap.icon_accde_desc_s);
                } else {
                    AddCountdownDayEventActivity.this.binding.aacdeDescIv.setBackgroundResource(R.mipmap.icon_accde_desc_n);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Moves the highlight from selectedIndex to position and refreshes both rows, then shows the
     * name, hides the list and records the type id. Picking the row that is already selected
     * deselects it and then reselects it, so it stays selected.
     */
    private void onTypeSelected(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.getData().get(this.selectedIndex).setSelected(false);
        EventTypeItem item = this.adapter.getData().get(position);
        item.setSelected(true);

        this.adapter.notifyItemChanged(this.selectedIndex);
        this.adapter.notifyItemChanged(position);
        this.selectedIndex = position;

        this.binding.aacdeTypeTv.setText(item.getName());
        this.binding.aacdeTypeRv.setVisibility(View.GONE);
        this.selectedTypeId = item.getTypeId();
    }

    /**
     * Updates only the in-memory flag; nothing is written until save.
     */
    private void onTopChanged(CompoundButton buttonView, boolean isChecked) {
        this.isTop = isChecked;
        LoggerHelper.i("置顶事件改变: " + isChecked);
    }

    /**
     * Receives the layout's click binding, set in onCreate through setHandler, and dispatches on
     * the clicked view's id.
     */
    public class ClickHandler {
        public ClickHandler() {
        }

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.aacde_finish_rl) {
                AddCountdownDayEventActivity.this.save();
            } else if (id == R.id.aacde_back) {
                AddCountdownDayEventActivity.this.finish();
            } else if (id == R.id.aacde_type_rl) {
                AddCountdownDayEventActivity.this.binding.aacdeTypeRv.setVisibility(View.VISIBLE);
            } else if (id == R.id.aacde_data_rl) {
                showDateDialog();
            } else if (id == R.id.aacde_repeat_rl) {
                RepeatDialog repeatDialog = new RepeatDialog(AddCountdownDayEventActivity.this);
                repeatDialog.setOnRepeatListener(new RepeatDialog.OnRepeatListener() {
                    @Override
                    public void onSelected(boolean selectedRepeat) {
                        // Updates the label and the repeating flag together, so save stores what
                        // the screen shows.
                        if (selectedRepeat) {
                            AddCountdownDayEventActivity.this.binding.aacdeRepeatTv.setText(R.string.chongfu);
                        } else {
                            AddCountdownDayEventActivity.this.binding.aacdeRepeatTv.setText(R.string.buchongfu);
                        }
                        AddCountdownDayEventActivity.this.repeating = selectedRepeat;
                    }
                });
                repeatDialog.show();
            }
        }

        public final void showDateDialog() {
            // Shows the chosen date with a fixed yyyy-MM-dd pattern, while loadEntity uses the
            // dateFormatStr resource.
            ChooseDateDialog dateDialog = new ChooseDateDialog(AddCountdownDayEventActivity.this, new ChooseDateDialog.DateSelectListener() {
                @Override
                public void onDateSelected(long date) {
                    AddCountdownDayEventActivity.this.selectedDate = date;
                    AddCountdownDayEventActivity.this.binding.aacdeDataTv.setText(DateFormatter.format(AddCountdownDayEventActivity.this.selectedDate, "yyyy-MM-dd"));
                }
            });
            dateDialog.show();
        }
    }

    /**
     * Checks the title, type and date in that order and stops with a toast at the first one
     * missing. Otherwise it inserts a new row or updates the loaded one, then finishes the screen.
     * The date row is disabled while this runs and re-enabled on every return path.
     */
    public final void save() {
        this.binding.aacdeDataRl.setEnabled(false);
        if("".equals(this.binding.aacdeTitleEt.getText().toString().trim())){
            showToast("请输入标题。");
            this.binding.aacdeDataRl.setEnabled(true);
            return;
        }
        if (this.selectedTypeId == 0) {
            showToast(getString(R.string.qingxuanzefenlei));
            this.binding.aacdeDataRl.setEnabled(true);
            return;
        }
        if (this.selectedDate <= 0) {
            showToast(getString(R.string.qingxuanzeriqi));
            this.binding.aacdeDataRl.setEnabled(true);
            return;
        }

        String title = this.binding.aacdeTitleEt.getText().toString().trim();
        String desc = this.binding.aacdeDescEt.getText().toString().trim();

        if (this.eventDetailEntity == null) {
            // A null id leaves greenDAO to assign the key on insert.
            CountdownDayEntity newEntity = new CountdownDayEntity(null, title, (int) this.selectedTypeId, this.selectedDate, this.repeating, this.isTop, desc);
            if (this.isTop) {
                // Only one event may stay pinned: unpin the others
                QueryBuilder<CountdownDayEntity> query = this.dao.queryBuilder();
                query.where(CountdownDayEntityDao.Properties.IsTop.eq(true));
                for (CountdownDayEntity x : query.list()) {
                    if (x.isTop()) {
                        x.setTop(false);
                        this.dao.update(x);
                    }
                }
                // Posted before the insert, and only when the new event is pinned.
                EventBus.getDefault().post(new CountdownItem(newEntity, this.isTop));
            }
            this.dao.insert(newEntity);
            showToast(getString(R.string.create_success));
        } else {
            // Computed before setTop overwrites the stored flag. It is true only when a pinned
            // event is being unpinned, for example when the stored value is true and the switch is
            // now off.
            boolean changeTopFromTrueToFalse = this.eventDetailEntity.isTop() && !this.isTop;
            if (this.isTop) {
                // Only one event may stay pinned: unpin the others
                for (CountdownDayEntity x : this.dao.queryBuilder().where(CountdownDayEntityDao.Properties.IsTop.eq(true)).list()) {
                    // When the edited row was pinned, it is among the rows unpinned here; setTop
                    // below pins it again.
                    x.setTop(false);
                    this.dao.update(x);
                }
            }
            this.eventDetailEntity.setDateTime(this.selectedDate);
            this.eventDetailEntity.setTitle(title);
            this.eventDetailEntity.setRemark(desc);
            this.eventDetailEntity.setType((int) this.selectedTypeId);
            this.eventDetailEntity.setTop(this.isTop);
            this.eventDetailEntity.isRepeat = this.repeating;
            this.dao.update(this.eventDetailEntity);
            showToast("已更新");
            // Posted on every update, and its second argument carries the unpin flag rather than
            // isTop as in create mode.
            EventBus.getDefault().post(new CountdownItem(this.eventDetailEntity, changeTopFromTrueToFalse));
        }
        this.binding.aacdeDataRl.setEnabled(true);
        finish();
    }
}
