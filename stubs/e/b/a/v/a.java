// Stand-in for libGDX (com.badlogic.gdx.utils.Array, obfuscated as e.b.a.v.a): the real Android
// backend needs a GL context and native libraries, which Robolectric does not have.
package e.b.a.v;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * gdx Array: o is size, a(T) is add, k(int) is removeIndex, g() is first. Its iterator walks by
 * index, so removing while iterating skips an item instead of throwing.
 */
public class a<T> implements Iterable<T> {
    public Object[] items = new Object[16];
    public int o;

    public void a(T value) {
        if (o == items.length) {
            items = Arrays.copyOf(items, Math.max(8, (int) (o * 1.75f)));
        }
        items[o++] = value;
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= o) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + o);
        }
        return (T) items[index];
    }

    @SuppressWarnings("unchecked")
    public T k(int index) {
        if (index >= o) {
            throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + o);
        }
        T value = (T) items[index];
        o--;
        System.arraycopy(items, index + 1, items, index, o - index);
        items[o] = null;
        return value;
    }

    @SuppressWarnings("unchecked")
    public T g() {
        if (o == 0) {
            throw new IllegalStateException("Array is empty.");
        }
        return (T) items[0];
    }

    @SuppressWarnings("unchecked")
    public void sort(Comparator<? super T> comparator) {
        Arrays.sort((T[]) items, 0, o, comparator);
    }

    public void clear() {
        Arrays.fill(items, 0, o, null);
        o = 0;
    }

    @Override
    public Iterator<T> iterator() {
        // Returns a fresh iterator on each call, so nested loops work here and remove() is
        // unsupported; libGDX's Array reuses cached iterators, throws GdxRuntimeException on
        // nested iteration, and lets its iterators remove.
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < o;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (index >= o) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return (T) items[index++];
            }
        };
    }
}
