/*
 * Screen that shows a result message and a list of strings, both taken from its starting Intent.
 * initViews binds the views and creates the list adapter, and initData fills them, so initData
 * needs initViews to have run first. The items list is shared: it is filled from the Intent and
 * handed to the adapter, and the copy button joins it onto the clipboard. onClick handles the copy
 * and back buttons by view id.
 */
package com.video.activity;

import android.ErrorReporter;
import android.FallbackHandler;
import android.PrefsProvider;
import android.ResIds;
import android.ResultAdapter;
import android.ToastUtil;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class TestResultActivity extends BaseActivity implements View.OnClickListener {

    public TextView resultText;
    public ResultAdapter adapter;
    /**
     * The same list instance is submitted to the adapter and read by the copy action, so copying
     * joins exactly what was last submitted.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getLayoutId() {
        return ResIds.LayoutIds.ba;
    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = findViewById(ResIds.ViewIds.Zc);
        this.resultText = findViewById(ResIds.ViewIds.UD);
        TextView copyButton = findViewById(ResIds.ViewIds.uy);
        ImageView backButton = findViewById(ResIds.ViewIds.l2);
        // Both buttons are routed to onClick, which tells them apart by id.
        copyButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ResultAdapter();
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void initData() {
        // The Intent is read only when both checks return 0; any other result calls its handler
        // and nothing is shown.
        switch (JniBridge.x1(502568171)) {
            case 0:
                switch (JniBridge.x(-1188901209)) {
                    case 0:
                        Intent intent = this.getIntent();
                        if (JniBridge.jo(intent, -164161426, 255854220, -908778606) == null) {
                            return;
                        }

                        String result = intent.getStringExtra(StringEncrypt.r(new int[]{24901, 55326, 5009, 17518, 34089, 54753, 11245, 25519, 43273, 52855, 2103}, 1076999974));
                        // An empty or missing message leaves resultText with its layout text.
                        if (JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, -1943257701, -1472851030, 347607873) == 0) {
                            this.resultText.setText(result);
                        }

                        ArrayList<String> resultList = intent.getStringArrayListExtra(StringEncrypt.r(new int[]{24901, 55326, 5009, 17518, 34089, 54753, 11261, 25511, 43273, 52858, 2061, 17042, 62716, 46746, 25742}, 1076999974));
                        // A missing list extra returns early, leaving items empty, so the copy
                        // button then does nothing.
                        if (JniBridge.jo(resultList, -894906309, 1643586819, -1677866936) == null) {
                            return;
                        }

                        if (JniBridge.ji(resultList.isEmpty() ? 1 : 0, 256111464, 746613419, 325166259) == 0) {
                            // Clears before adding so the extra replaces any earlier content; an
                            // empty extra leaves earlier items in place.
                            this.items.clear();
                            this.items.addAll(resultList);
                            this.adapter.submitList(this.items, null);
                        }
                        break;
                    case 1:
                        FallbackHandler.handleFailure();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.handleFatal();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }
                break;
            case 1:
                FallbackHandler.handleFailure();
                break;
            case 2:
                ErrorReporter.reportFailure();
                break;
            case 3:
                FallbackHandler.handleFatal();
                break;
            default:
                ErrorReporter.reportUnexpected();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (JniBridge.jeq(id, ResIds.ViewIds.l2, -1187683089, -927721650, 1092832977)) {
            this.finish();
        } else if (JniBridge.jeq(id, ResIds.ViewIds.uy, 1682730496, -1671808065, -927700785)) {
            if (JniBridge.jo(this.items, -783011809, -2039209352, 1736584983) == null) {
                return;
            }

            // With no items, nothing is copied and no toast is shown.
            if (JniBridge.ji(this.items.isEmpty() ? 1 : 0, 1641060594, 1893198701, 564481775) == 0) {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = this.items.iterator();

                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -795530496, 196067145, -342316743) != 0) {
                    String item = (String) iterator.next();
                    // The same separator follows every item, including the last one.
                    builder.append(item).append(StringEncrypt.r(new int[]{24874}, 1076999974));
                }

                PrefsProvider.copyToClipboard(this, builder.toString());
                // The confirmation toast is shown only after the clipboard call.
                ToastUtil.show(this, StringEncrypt.r(new int[]{15570, 33131, 16851, 5492, 5536, 33851, 28704, 12790, 64279, 17199, 28461}, 1076999974), 0);
            }
        }
    }
}
