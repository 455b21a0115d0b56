/*
 * Returns, without change, the fragment it was built with. This is the first step of the chain
 * that HowToStartVoiceChatFragment wires up. super(0) marks the function as taking no arguments.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.fragment.app.Fragment;

import functions.Producer;

import kotlinsupport.ArityLambda;

/** Supplies the fragment that owns the view model store. */
public final class HowToStartVoiceChatFragmentProducer extends ArityLambda implements Producer {
    public final Fragment fragment;

    public HowToStartVoiceChatFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return fragment;
    }
}
