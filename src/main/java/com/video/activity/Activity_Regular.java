package com.video.activity;

import android.ActionDispatcher;
import android.BaseListAdapter;
import android.CallbackAdapter;
import android.CallbackHolder;
import android.ClickDispatcher2;
import android.ConfirmDialog;
import android.ImportCallback;
import android.ItemViewHolder;
import android.JsonParser2;
import android.MediaCatalog;
import android.MultiModeHandler;
import android.PrefsNames;
import android.PrefsProvider;
import android.RuleEditRequest;
import android.RuleSourceResponse;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.R;
import com.video.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 规则源订阅列表
 * The rule sources the user subscribed to: each row shows a source's name, its update URL and its
 * rule count, and a mark on the source in use. The add button asks for a source URL; the import
 * (CallbackAdapter's default input kind: duplicate check, HTTP fetch, RegularCallback) appends
 * the fetched source and makes it the one in use. Only the row of the source in use (its uid is
 * PrefsNames.currentValue, markInUse) opens its rules in Activity_Regular_Add through launcher
 * (ClickDispatcher2 mode 1, ColorUtil.isCurrentValue); a row's mark button makes it the source in
 * use; a long press edits its update URL (CallbackAdapter kind 18: stored, then sent to that URL).
 * Clear removes every source after a confirmation (ActionDispatcher kind 1).
 */
public class Activity_Regular extends BaseActivity {
    /** Reads and writes the stored rule-source list. */
    public static final JsonParser2 jsonParser = new JsonParser2();

    public SourceAdapter ruleAdapter;
    /** Position of the source in use, -1 when none. */
    public int selectedIndex = -1;
    public ActivityResultLauncher<Intent> launcher;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regular;
    }

    @Override
    public void initViews() {
        // Results of the rules screen (saved rules) are already stored, so a result only reloads.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reload());
        findViewById(R.id.regular_back).setOnClickListener(this::onClick);
        findViewById(R.id.regular_add).setOnClickListener(this::onClick);
        findViewById(R.id.regular_clear).setOnClickListener(this::onClick);
        emptyView = findViewById(R.id.regular_empty);
        recyclerView = findViewById(R.id.regular_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ruleAdapter = new SourceAdapter(this);
        recyclerView.setAdapter(ruleAdapter);
        ruleAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                markInUse();
                updateEmpty();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                markInUse();
                updateEmpty();
            }
        });
    }

    @Override
    public void initData() {
        reload();
    }

    /** Shows the stored sources again. */
    public void reload() {
        MediaCatalog.cachedRoot = null;
        RuleSourceResponse root = MediaCatalog.loadRoot();
        List sources = root == null ? null : root.getSources();
        ArrayList list = sources == null ? new ArrayList<>() : new ArrayList<>(sources);
        ruleAdapter.setItems(list);
        ruleAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    /**
     * The source in use (the checked one) gives selectedIndex and PrefsNames.currentValue, its uid:
     * only that row opens its rules (ColorUtil.isCurrentValue). Runs on every change of the list.
     */
    public void markInUse() {
        List items = ruleAdapter.getItems();
        selectedIndex = -1;
        PrefsNames.currentValue = null;
        for (int i = 0; i < items.size(); i++) {
            if (((RuleSourceResponse.RuleSource) items.get(i)).isCheck()) {
                selectedIndex = i;
                PrefsNames.currentValue = ((RuleSourceResponse.RuleSource) items.get(i)).getUid();
            }
        }
    }

    public void updateEmpty() {
        emptyView.setVisibility(ruleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.regular_back) {
            finish();
        } else if (id == R.id.regular_add) {
            showAddDialog();
        } else if (id == R.id.regular_clear) {
            showClearDialog();
        }
    }

    /**
     * Asks before all sources go: confirming deletes the stored list and leaves with the result
     * (ActionDispatcher kind 1).
     */
    public void showClearDialog() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.title = "Clear rule sources";
        dialog.message = "Remove every rule source?";
        dialog.cancelText = getString(android.R.string.cancel);
        dialog.listener = new ActionDispatcher(1, this, new File(PrefsProvider.getVideoFilePath()));
        dialog.show(getSupportFragmentManager());
    }

    /** Asks for a source URL and imports it. */
    public void showAddDialog() {
        EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("https://");
        new AlertDialog.Builder(this)
                .setTitle("Add a rule source")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> importUrl(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The import of CallbackAdapter's default input kind: refused for a stored URL, else fetched. */
    public void importUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new CallbackAdapter(0, new CallbackHolder(new ImportCallback(this))).onInput(url);
    }

    /** Asks for a new update URL of the source at position. */
    public void showEditDialog(int position) {
        List items = ruleAdapter.getItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        String current = ((RuleSourceResponse.RuleSource) items.get(position)).getRuleUpdateUrl();
        EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setText(current == null ? "" : current);
        new AlertDialog.Builder(this)
                .setTitle("Edit the update URL")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> editUrl(position, input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** CallbackAdapter's kind 18: the source at position gets url (blank is refused). */
    public void editUrl(int position, String url) {
        MultiModeHandler holder = new MultiModeHandler();
        holder.third = new RuleEditRequest(this, position);
        new CallbackAdapter(18, holder).onInput(url);
        ruleAdapter.notifyItemChanged(position);
    }

    /** Makes the source at position the one in use and stores the list. */
    public void select(int position) {
        List items = ruleAdapter.getItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ((RuleSourceResponse.RuleSource) items.get(i)).setCheck(i == position);
        }
        store();
        ruleAdapter.notifyDataSetChanged();
    }

    /** Writes the shown list as the stored one. */
    public void store() {
        RuleSourceResponse response = new RuleSourceResponse(0);
        response.setSources(ruleAdapter.getItems());
        PrefsProvider.persistToken(jsonParser.toJson(response));
        MediaCatalog.cachedRoot = null;
    }

    /** Leaves with RESULT_OK, so the opener reloads its sources (read again from the file). */
    public void finishWithResult() {
        MediaCatalog.cachedRoot = null;
        setResult(RESULT_OK);
        finish();
    }

    /** Rows of the source list. */
    public static final class SourceAdapter extends BaseListAdapter {
        public final Activity_Regular activity;

        public SourceAdapter(Activity_Regular activity) {
            super(new ArrayList<>());
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Context context) {
            return new ItemViewHolder(R.layout.item_regular_source, parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) item;
            vh.setText(R.id.regular_source_name, TextUtils.isEmpty(source.getName()) ? "(unnamed)" : source.getName());
            vh.setText(R.id.regular_source_url, source.getRuleUpdateUrl() == null ? "" : source.getRuleUpdateUrl());
            List rules = source.getData();
            vh.setText(R.id.regular_source_count, (rules == null ? 0 : rules.size()) + " rules");
            TextView mark = vh.getView(R.id.regular_source_check);
            mark.setText(source.isCheck() ? "In use" : "Use");
            mark.setEnabled(!source.isCheck());
            mark.setOnClickListener(v -> activity.select(holder.getBindingAdapterPosition()));
            ClickDispatcher2 dispatcher = new ClickDispatcher2(1, activity);
            vh.getView(R.id.s3).setOnClickListener(v -> dispatcher.onItemClick(this, v, holder.getBindingAdapterPosition()));
            vh.getView(R.id.s3).setOnLongClickListener(v -> {
                activity.showEditDialog(holder.getBindingAdapterPosition());
                return true;
            });
        }
    }
}
