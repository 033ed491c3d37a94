// Stand-in for the Bukkit API, with only the members that are called.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    ;

    /**
     * Turns altColorChar followed by a colour or format code into the section sign.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
                .matcher(textToTranslate)
                .replaceAll(match -> "§" + match.group(1).toLowerCase());
    }
}
