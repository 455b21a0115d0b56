/*
 * Saves the state of a suspended getFriendList call on FriendRepository.Impl: L$0, L$1 and J$0
 * hold values kept across a suspension, and label records where to resume. invokeSuspend stores
 * the incoming result and reenters getFriendList with this same frame.
 */
package app.repository;

import coroutines.Resumable;

import coroutinesimpl.DebugInfo;
import coroutinesimpl.SuspendFrame;

@DebugInfo(c = "com.jaldavan.coral.repository.FriendRepository$Impl", f = "FriendRepository.kt", l = {126, 102}, m = "getFriendList")
public final class GetFriendListContinuation extends SuspendFrame {
    public FriendRepository.Impl L$0;
    public kotlinx.coroutines.sync.b_2 L$1;
    public long J$0;
    public int label;
    public Object result;
    public final FriendRepository.Impl this$0;

    public GetFriendListContinuation(FriendRepository.Impl friendRepositoryImpl, Resumable<? super GetFriendListContinuation> continuation) {
        super((Resumable) continuation);
        this.this$0 = friendRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label, so
        // the recorded resume point survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFriendList(0L, this);
    }
}
