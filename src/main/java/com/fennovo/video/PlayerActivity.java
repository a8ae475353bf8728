package com.fennovo.video;

import com.video.base.BaseActivity;

public class PlayerActivity extends BaseActivity {
    public int getLayoutId() { return 0; }
    public void initViews() {}
    public void initData() {}
}
