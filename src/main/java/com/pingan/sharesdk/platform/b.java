package com.pingan.sharesdk.platform;

//同 ShareListener
public interface b extends ShareListener {
}
