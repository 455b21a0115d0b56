package app.usecase;

import zenrivo.ZenriVoRepository;
import zc.i_2;

public interface ZenriVoUseCase {
    public static final class Impl implements ZenriVoUseCase {
        public final ZenriVoRepository repository;

        /**
         * The repository is stored as given and is the only state this implementation holds.
         */
        public Impl(ZenriVoRepository zenriVoRepository) {
            i_2.f(zenriVoRepository, "zenriVoRepository");
            this.repository = zenriVoRepository;
        }
    }
}
