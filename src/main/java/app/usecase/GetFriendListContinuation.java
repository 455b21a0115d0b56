/*
 * Keeps the state that loadFriends needs to pick up again: the use case, a label and the last
 * result. p saves the value it receives, ORs the sign bit into label, then calls loadFriends
 * again, passing itself.
 */
package app.usecase;

import app.coroutine.d_2;
import tc.c_2;
import tc.e;

@e(c = "com.jaldavan.coral.usecase.GetTopScreenDataUseCase$Impl", f = "GetTopScreenDataUseCase.kt", l = 109, m = "getFriendList")
public final class GetFriendListContinuation extends c_2 {
    public GetTopScreenDataUseCase.Impl savedUseCase;
    public final GetTopScreenDataUseCase.Impl useCase;
    public Object result;
    public int label;

    public GetFriendListContinuation(GetTopScreenDataUseCase.Impl useCase, d_2<? super GetFriendListContinuation> continuation) {
        super((d_2) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GetTopScreenDataUseCase.Impl.loadFriends(this.useCase, this);
    }
}
