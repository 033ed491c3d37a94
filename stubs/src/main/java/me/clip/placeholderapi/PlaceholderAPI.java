// Stand-in for PlaceholderAPI: the values come from the player, as the stand-in server's papi line sets them.
package me.clip.placeholderapi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;

public final class PlaceholderAPI {

    private static final Pattern PLACEHOLDER = Pattern.compile("%[^%\\s]+%");

    /**
     * Replaces each %placeholder% that has a value for the player; one without a value stays as typed.
     */
    public static String setPlaceholders(Player player, String text) {
        return PLACEHOLDER.matcher(text).replaceAll(match ->
                Matcher.quoteReplacement(player.getPlaceholders().getOrDefault(match.group(), match.group())));
    }
}
