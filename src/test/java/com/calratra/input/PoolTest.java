/*
 * Checks that Pool keeps at most its cap of one freed object: the second free is dropped, so after
 * first is reused, a fresh object is built.
 */
package com.calratra.input;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PoolTest {

    @Test
    public void freedObjectsComeBackUpToTheCap() {
        Pool<Object> pool = new Pool<Object>(Object::new, 1);
        Object first = pool.newObject(), second = pool.newObject();
        assertNotSame(first, second);
        pool.free(first);
        pool.free(second);
        assertSame(first, pool.newObject());
        assertNotSame(second, pool.newObject());
    }
}
