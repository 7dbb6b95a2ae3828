/*
 * Checks that each field of R's nested types, except styleable, appears with its ID in the aapt
 * resource dump of target/res.apk.
 */
package com.garbetia.breaktheboard;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsPackedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // For example, style field Base_Theme with value 0x7f100000 must match "0x7f100000
                // com.garbetia.breaktheboard:style/Base.Theme:", because only style fields map
                // underscores back to dots.
                String line = String.format("0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(),
                        type.getSimpleName(), field.getName().replace('_', type == R.style.class ? '.' : '_'));
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
