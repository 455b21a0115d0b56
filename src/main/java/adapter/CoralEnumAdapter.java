package adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import game.battle.Judgement;

/**
 * Reads the knockout enum of a battle result from its string value. A value no constant has
 * maps to UNKNOWN__, so a new server value does not fail the read.
 */
public final class CoralEnumAdapter implements Adapter<Judgement> {
    public static final CoralEnumAdapter INSTANCE = new CoralEnumAdapter();

    @Override
    public Judgement fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String rawValue = reader.nextString();
        for (Judgement judgement : Judgement.values()) {
            if (judgement.value.equals(rawValue)) {
                return judgement;
            }
        }
        return Judgement.UNKNOWN__;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Judgement value) throws java.io.IOException {
        writer.value(value.value);
    }
}
