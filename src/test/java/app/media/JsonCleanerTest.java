/*
 * Checks that removeEmptyValues drops empty-string and null fields and turns blank input into {};
 * outputs are compared as parsed JSON, so key order and spacing don't matter.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.Test;

public class JsonCleanerTest {
    @Test
    public void dropsEmptyAndNullValuesAndCleansBlankInputToAnEmptyObject() {
        JsonCleaner cleaner = new JsonCleaner();
        assertEquals(JsonParser.parseString("{\"fullName\":\"سارا\"}"),
                JsonParser.parseString(cleaner.removeEmptyValues("{\"fullName\":\"سارا\",\"email\":\"\",\"referrer\":null}")));
        assertEquals("{}", cleaner.removeEmptyValues(""));
    }
}
