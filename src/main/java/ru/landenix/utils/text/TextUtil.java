package ru.landenix.utils.text;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextUtil {

    /**
     * Translates '&' colour codes; null stays null.
     */
    @Contract("null -> null; !null -> !null")
    public static String toColor(@Nullable String text) {
        return text == null ? null : ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Empties the list, then fills it with the coloured strings at the path.
     */
    public static void putAndColor(@NotNull ConfigurationSection section, @NotNull List<String> list, @NotNull String path) {
        list.clear();
        for (String s : section.getStringList(path)) {
            list.add(toColor(s));
        }
    }

    @NotNull
    public static String formatNumber(int number) {
        return formatNumber((double) number);
    }

    /**
     * Groups thousands and keeps at most two decimals, the same in every locale: 1234.5 gives "1,234.5".
     */
    @NotNull
    public static String formatNumber(double number) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(number);
    }
}
