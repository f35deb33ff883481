/*
 * Screen that lists countdown events stored through a greenDAO CountdownDayEntityDao, with a side
 * drawer of event types that filters the list and a header for the earliest pinned event.
 * setupViews creates both adapters before loadEvents fills them. loadEvents runs again on every
 * resume and whenever a type is picked, using selectedTypeId, where 0 means all types. Clicks on
 * the header, an event row or the add control navigate through ARouter routes, and the menu
 * control opens the drawer.
 */
package com.garrenor.countdown_day.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenor.countdown_day.R;
import com.garrenor.countdown_day.adapter.EventAdapter;
import com.garrenor.countdown_day.adapter.EventTypeAdapter;
import com.garrenor.countdown_day.databinding.FragmentCountdownDayBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.db.CountdownDayEntity;
import com.miriria.base_self_innovate.db.CountdownDayEntityDao;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.app.event.bean.EventTypeItem;
import com.app.event.provider.EventTypeProvider;
import app.dayword.db.DatabaseHolder;
import app.link.media.DateFormatter;
import app.link.media.DateUtils;

public class CountdownDayFragment extends Fragment {

    public FragmentCountdownDayBinding binding;

    /**
     * loadEvents uses this field first for the pinned query and then for the list query, so after
     * it returns it holds the rows shown in the list.
     */
    public List<CountdownDayEntity> entities;
    public CountdownDayEntityDao entityDao;

    public EventTypeAdapter typeAdapter;
    public EventAdapter eventAdapter;
    //保存已选中的item的index
    public int selectedTypeIndex = 0;
    //需要查询的数据类型
    public long selectedTypeId = 0L;
    /**
     * This is the earliest pinned event shown in the header; it is not cleared when a later load
     * finds no pinned events.
     */
    public CountdownDayEntity currentEntity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so binding and entityDao already exist when the views are
        // set up.
        super.onActivityCreated(savedInstanceState);

        //初始化
        setupViews();

        //加载数据
        loadEvents(selectedTypeId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a container, and the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_countdown_day, null, false);
        binding.setListener(new FragmentClickListener());

        // loadEvents replaces this with a write-session DAO before running any query.
        entityDao = DatabaseHolder.getInstance().getReadSession().getCountdownDayEntityDao();
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing here is optional, because loadEvents assigns a new list to entities afterwards.
        if (entities != null) {
            entities.clear();
        }

        // Reloading here shows events added or changed on other screens; on first display it
        // repeats the load already done in onActivityCreated.
        loadEvents(selectedTypeId);
    }

    public final void loadEvents(long typeId) {
        entityDao = DatabaseHolder.getInstance().getWriteSession().getCountdownDayEntityDao();
        //置顶的事件
        QueryBuilder<CountdownDayEntity> topQB = entityDao.queryBuilder();
        // Only pinned events are fetched, earliest DateTime first, so entities.get(0) below is the
        // earliest pinned event.
        topQB.where(CountdownDayEntityDao.Properties.IsTop.eq(true));
        topQB.orderAsc(CountdownDayEntityDao.Properties.DateTime);
        entities = topQB.list();

        // With no pinned events, the plain title is shown in place of the header.
        if (entities.size() <= 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.GONE);
        } else {
            currentEntity = entities.get(0);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.topTitleText.setText(currentEntity.getTitle());

            // The arguments go in the order now, then event time, to DateUtils.daysBetween.
            int daysBetween = DateUtils.daysBetween(new Date(System.currentTimeMillis()), new Date(currentEntity.getDateTime()));
            // Appending to an empty string turns the int into text; passing the bare int to
            // setText would treat it as a string resource id.
            binding.topDayText.setText(daysBetween + "");
            binding.topDateText.setText(DateFormatter.format(currentEntity.getDateTime(), "yyyy年MM月dd日"));
        }

        // typeId 0 is the all-types case, which matches the starting value of selectedTypeId.
        if (typeId == 0L) {
            //所有
            QueryBuilder<CountdownDayEntity> qb = entityDao.queryBuilder();
            qb.orderAsc(CountdownDayEntityDao.Properties.DateTime);
            entities = qb.list();
        } else {
            //其他指定类型
            QueryBuilder<CountdownDayEntity> typeQb = entityDao.queryBuilder();
            typeQb.where(CountdownDayEntityDao.Properties.Type.eq(typeId));
            typeQb.orderAsc(CountdownDayEntityDao.Properties.DateTime);
            entities = typeQb.list();
        }
        // This line needs setupViews to have created eventAdapter already.
        eventAdapter.setList(entities);
    }


    /**
     * This must run before loadEvents, which writes into eventAdapter.
     */
    public final void setupViews() {
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        typeAdapter = new EventTypeAdapter();
        binding.typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setList(EventTypeProvider.getEventTypes(getContext()));
        typeAdapter.setOnItemClickListener((adapter, view, position)
                -> onTypeItemClick(adapter, view, position));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        eventAdapter = new EventAdapter();
        binding.recyclerView.setAdapter(eventAdapter);
        // The adapter shows this view whenever the list is empty, such as for a type with no
        // events.
        eventAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_event, null, false));
        eventAdapter.setOnItemClickListener((adapter, view, position)
                -> onEventItemClick(adapter, view, position));
    }

    private void onTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The old selection is cleared first; if the same row is tapped again, both steps hit one
        // item, and it ends up selected.
        EventTypeItem oldTypeItem = typeAdapter.getData().get(selectedTypeIndex);
        oldTypeItem.setSelected(false);

        EventTypeItem selectTypeItem = typeAdapter.getData().get(position);
        selectTypeItem.setSelected(true);

        // Both rows are refreshed so the old highlight goes away and the new one appears.
        typeAdapter.notifyItemChanged(selectedTypeIndex);
        typeAdapter.notifyItemChanged(position);

        selectedTypeIndex = position;

        //更改文本
        binding.typeText.setText(selectTypeItem.getName());
        // The id is stored so that onResume reloads with the same filter.
        selectedTypeId = selectTypeItem.getTypeId();

        //请求数据
        loadEvents(selectedTypeId);

        //关闭抽屉
        binding.drawerLayout.closeDrawer(binding.typeRecyclerView);
    }

    private void onEventItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountdownDayEntity eventItem = eventAdapter.getData().get(position);
        if (eventItem == null) {
            return;
        }

        // The whole entity is passed as a Parcelable extra under event_detail_entity_key.
        ARouter.getInstance()
                .build("/countdown_day/event_detail")
                .withParcelable("event_detail_entity_key", eventItem)
                .navigation();
    }

    /**
     * The layout binds this as its listener, and one method handles every control by switching on
     * the view id.
     */
    public class FragmentClickListener {

        public void onViewClick(View view) {
            int id = view.getId();

            if (id == R.id.fcd_add) {
                ARouter.getInstance().build("/countdown_day/add_event").navigation();
            } else if (id == R.id.fcd_the_day) {
                ARouter.getInstance().build("/day_word/DAY_WORD_ACTIVITY").navigation();
            } else if (id == R.id.fcd_menu_ll) {
                // This opens the drawer whose content is the type list.
                binding.drawerLayout.openDrawer(binding.typeRecyclerView);
            } else if (id == R.id.fcd_top_ll) {
                // This stays null until a load has found a pinned event.
                if (currentEntity == null) {
                    return;
                }

                ARouter.getInstance()
                        .build("/countdown_day/event_detail")
                        .withParcelable("event_detail_entity_key", currentEntity)
                        .navigation();
            }
        }
    }
}
