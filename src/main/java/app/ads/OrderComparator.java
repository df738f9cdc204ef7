/*
 * Singleton comparator over strings, which ranks them by their index in
 * RequestConfiguration.orderedValues.
 */
package app.ads;

import java.util.Comparator;
import java.util.List;

import com.google.android.gms.ads.RequestConfiguration;

// Orders strings by their position in the configured list.
public final class OrderComparator implements Comparator {
    public static final OrderComparator INSTANCE = new OrderComparator();

    @Override
    public final int compare(Object first, Object second) {
        String firstValue = (String) first;
        String secondValue = (String) second;
        List list = RequestConfiguration.orderedValues;
        // Index difference: with the list [a, b], compare(b, a) is 1; a string absent from the
        // list gets index -1 and sorts first.
        return list.indexOf(firstValue) - list.indexOf(secondValue);
    }
}
