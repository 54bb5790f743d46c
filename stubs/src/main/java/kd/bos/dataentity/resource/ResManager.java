// Stand-in for the receipt framework's ResManager: gives back the default text, untranslated.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String bundle, Object... args) {
        return text;
    }
}
