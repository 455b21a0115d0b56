/*
 * Parses hand-built StageSchedules JSON with Apollo and passes it to the request worker's mapping.
 * The tests then check the versus and co-op lists that come back. It runs as plain JUnit with no
 * Android runtime, because only parsing and mapping are exercised. Both tests use the same four
 * versus slots and one co-op slot, and they differ only in currentFest.
 */
package com.jaldavan.coral.game_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo3.api.Operations;

import java.util.List;

import kotlin.Triple;

import org.junit.Test;

/**
 * How the schedule worker maps a StageSchedules answer into the widget's cache. Slots in
 * a fest collapse into one entry over the fest's own period, or are left out when no fest is
 * current; each setting keeps its rule (none for the regular match) and its stages in order.
 */
public class StageScheduleRulesTest {
    /**
     * Every %1$s takes the same argument, so "A" gives id S-A, name A and an image named after A.
     */
    private static final String STAGE = "{\"__typename\":\"VsStage\",\"id\":\"S-%1$s\",\"name\":\"%1$s\",\"image\":{\"url\":\"https://i.example/%1$s.png\"}}";
    /**
     * One minimal piece of gear, used for the head, clothing and shoes so that the currentPlayer
     * part parses.
     */
    private static final String GEAR = "{\"__typename\":\"HeadGear\",\"image\":{\"url\":\"g\"},\"primaryGearPower\":{\"image\":{\"url\":\"p\"}},\"additionalGearPowers\":[]}";

    @Test
    public void festSlotsCollapseIntoTheFestPeriodAndSettingsKeepTheirRules() {
        String festPeriod = "{\"__typename\":\"Fest\",\"startTime\":\"2026-01-01T04:00:00Z\",\"endTime\":\"2026-01-02T04:00:00Z\"}";
        List<DtoVsSchedule> vs = map(slots(), festPeriod).getFirst();

        // Four slots become three entries, because the two fest slots from 02:00 to 06:00 merge
        // into one.
        assertEquals(3, vs.size());
        assertFalse(vs.get(0).isFestSchedule);
        assertNull(vs.get(0).regularMatchSetting.vsRuleLabel);
        assertEquals("A", vs.get(0).regularMatchSetting.vsStages.get(0).name);
        assertEquals("B", vs.get(0).regularMatchSetting.vsStages.get(1).name);
        assertEquals("Zones", vs.get(0).bankaraMatchSettings.get(0).vsRuleLabel);
        // A regular setting carries no rule and maps to null, while a setting whose rule is null
        // maps to an empty label.
        assertEquals("", vs.get(0).xMatchSetting.vsRuleLabel);
        assertTrue(vs.get(1).isFestSchedule);
        // The merged entry takes the fest's own period, not the 02:00 to 06:00 that its slots
        // cover.
        assertEquals("2026-01-01T04:00:00Z", vs.get(1).startTime);
        assertEquals("2026-01-02T04:00:00Z", vs.get(1).endTime);
        assertFalse(vs.get(2).isFestSchedule);
        assertEquals("2026-01-01T08:00:00Z", vs.get(2).startTime);
    }

    @Test
    public void festSlotsWithoutACurrentFestAreLeftOut() {
        // The JSON literal null, meaning there is no current fest.
        Triple<List<DtoVsSchedule>, List<DtoCoopSchedule>, ?> cache = map(slots(), "null");

        // Only the 00:00 and 08:00 slots remain, because both fest slots are dropped.
        assertEquals(2, cache.getFirst().size());
        assertEquals("2026-01-01T08:00:00Z", cache.getFirst().get(1).startTime);
        assertEquals("Dock", cache.getSecond().get(0).coopStage.name);
    }

    /** A normal slot, two fest slots, a normal slot. */
    private static String slots() {
        // The slots run 00–02 normal, 02–04 and 04–06 fest, then 08–10 normal after a gap, and all
        // of them use stages A and B.
        return slot("00", "02", false) + "," + slot("02", "04", true) + "," + slot("04", "06", true) + "," + slot("08", "10", false);
    }

    private static String slot(String from, String to, boolean fest) {
        String stages = "[" + String.format(STAGE, "A") + "," + String.format(STAGE, "B") + "]";
        // A fest slot sets every normal setting to null and has one fest setting. A normal slot
        // has a regular setting with no rule, a bankara setting with Zones, and an X setting whose
        // rule is null.
        return "{\"__typename\":\"VsSchedule\",\"startTime\":\"2026-01-01T" + from + ":00:00Z\",\"endTime\":\"2026-01-01T" + to + ":00:00Z\","
                + (fest ? "\"regularMatchSetting\":null,\"bankaraMatchSettings\":null,\"xMatchSetting\":null,\"festMatchSettings\":[{\"__typename\":\"FestMatchSetting\"}]}"
                : "\"regularMatchSetting\":{\"vsStages\":" + stages + "},"
                + "\"bankaraMatchSettings\":[{\"vsStages\":" + stages + ",\"vsRule\":{\"__typename\":\"VsRule\",\"name\":\"Zones\"}}],"
                + "\"xMatchSetting\":{\"vsStages\":" + stages + ",\"vsRule\":null},\"festMatchSettings\":null}");
    }

    private static Triple<List<DtoVsSchedule>, List<DtoCoopSchedule>, ?> map(String vsNodes, String currentFest) {
        String json = "{\"data\":{\"vsSchedules\":{\"nodes\":[" + vsNodes + "]},"
                + "\"coopSchedules\":{\"nodes\":[{\"__typename\":\"CoopSchedule\",\"startTime\":\"2026-01-01T00:00:00Z\",\"endTime\":\"2026-01-02T16:00:00Z\","
                + "\"setting\":{\"coopStage\":{\"__typename\":\"CoopStage\",\"id\":\"C-1\",\"name\":\"Dock\",\"image\":{\"url\":\"c\"}},"
                + "\"weapons\":[],\"rule\":\"REGULAR\",\"boss\":null}}]},"
                + "\"currentPlayer\":{\"__typename\":\"CurrentPlayer\",\"weapon\":{\"image\":{\"url\":\"w\"},\"specialWeapon\":{\"image\":{\"url\":\"sp\"}},"
                + "\"subWeapon\":{\"image\":{\"url\":\"sub\"}}},\"headGear\":" + GEAR + ",\"clothingGear\":" + GEAR + ",\"shoesGear\":" + GEAR + "},"
                + "\"currentFest\":" + currentFest + "}}";
        StageSchedulesQuery.Data data = Operations.parseJsonResponse(new StageSchedulesQuery(), json).dataAssertNoErrors();
        // Returns a Triple whose first list holds the versus schedules and whose second holds the
        // co-op schedules. The third part is not checked.
        return StageScheduleRequestWorker.Companion.schedulesOf(data);
    }
}
