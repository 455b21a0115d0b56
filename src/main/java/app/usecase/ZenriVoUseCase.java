/*
 * The implementation holds a ZenriVoRepository; its constructor throws on a null repository before
 * assigning it, so the field is never null.
 */
package app.usecase;

import zenrivo.ZenriVoRepository;
import kotlin.jvm.internal.Intrinsics;

public interface ZenriVoUseCase {
    public static final class Impl implements ZenriVoUseCase {
        public final ZenriVoRepository repository;

        public Impl(ZenriVoRepository zenriVoRepository) {
            Intrinsics.checkNotNullParameter(zenriVoRepository, "zenriVoRepository");
            this.repository = zenriVoRepository;
        }
    }
}
