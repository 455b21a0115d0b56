/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a result that is not
 * an owner fails here with ClassCastException. The fragment wraps this producer in a LazyValue
 * that the store, extras and factory producers share.
 */
package com.jaldavan.coral.ui.main.voice_chat_list;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;

import kotlinsupport.ArityLambda;

/** Supplies the view model store owner taken from the given producer. */
public final class HowToStartVoiceChatStoreOwnerProducer extends ArityLambda implements Producer {
    public final Producer ownerProducer;

    public HowToStartVoiceChatStoreOwnerProducer(HowToStartVoiceChatFragmentProducer fragmentProducer) {
        super(0);
        this.ownerProducer = fragmentProducer;
    }

    @Override // functions.Producer
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
