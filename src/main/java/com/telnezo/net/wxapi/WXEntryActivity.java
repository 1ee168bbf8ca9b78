/*
 * Reuses WxCallbackActivity unchanged as this package's wxapi entry activity.
 */
package com.telnezo.net.wxapi;

import com.pingan.sharesdk.weixin.WxCallbackActivity;

public class WXEntryActivity extends WxCallbackActivity {
    
}
