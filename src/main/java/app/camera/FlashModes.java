/*
 * Picks a flash mode for an Android Camera.Parameters object from the modes it reports as
 * supported. setFlash asks findSupported for the first acceptable mode and writes it only when it
 * differs from the current one.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class FlashModes {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile(";");
    }

    /** Returns the first of {@code values} contained in {@code list}, or null if none is. */
    public static final String findSupported(List list, String... values) {
        Arrays.toString(values);
        Objects.toString(list);
        if (list != null) {
            // Priority follows values, not list: with list [off, on, torch] and values (torch,
            // on), torch wins.
            for (String str : values) {
                if (list.contains(str)) {
                    return str;
                }
            }
        }
        return null;
    }

    public static final void setFlash(Camera.Parameters parameters, boolean on) {
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String str;
        if (on) {
            str = findSupported(supportedFlashModes, "torch", "on");
        } else {
            str = findSupported(supportedFlashModes, "off");
        }
        // A null result leaves the parameters unchanged, for example when getSupportedFlashModes
        // returns null or none of the wanted modes is listed.
        if (str != null && !str.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(str);
        }
    }
}
