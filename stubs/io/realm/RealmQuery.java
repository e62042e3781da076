// Stand-in for io.realm.RealmQuery (Realm Java): a query over the stored objects of one class, or over the elements
// of a RealmList or RealmResults. A field name may be a dotted link path ("pos.id"); through a list, the condition
// holds when it holds for any element, and a null link on the way reads as null. Conditions are joined by AND, or()
// starts an alternative (AND binds tighter, as in Realm), not() negates the next condition or group. sort and
// distinct apply in the order given.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private final Store store;
    private final Supplier<List<E>> source;
    private final Group root = new Group(false);
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> order = new ArrayList<>();
    private boolean not;

    RealmQuery(Store store, Supplier<List<E>> source) {
        this.store = store;
        this.source = source;
        groups.push(root);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return test(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return test(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return test(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return test(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return test(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return test(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return oneOf(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return oneOf(fieldName, values);
    }

    /**
     * A value of a type other than the field's never matches here (an Integer against a long field
     * still matches by value), whereas Realm throws IllegalArgumentException on a type mismatch.
     */
    private RealmQuery<E> oneOf(String fieldName, Object[] values) {
        return test(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return test(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return test(fieldName, Objects::nonNull);
    }

    /**
     * Not the empty string, byte array or list. As in Realm, null counts as not empty.
     */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return test(fieldName, v -> !("".equals(v) || v instanceof byte[] && ((byte[]) v).length == 0
                || v instanceof Collection && ((Collection<?>) v).isEmpty()));
    }

    /**
     * Case-sensitive substring.
     */
    public RealmQuery<E> contains(String fieldName, String value) {
        return test(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        return add(group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /**
     * By the first field, then the next...; null sorts before any value.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<E> comparator = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String field = fieldNames[i];
            Comparator<E> byField = (a, b) -> compare(first(a, field), first(b, field));
            comparator = comparator.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<E> sorting = comparator;
        order.add(rows -> {
            rows.sort(sorting);
            return rows;
        });
        return this;
    }

    /**
     * Keeps the first object of each value of the field.
     */
    public RealmQuery<E> distinct(String fieldName) {
        order.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            rows.removeIf(o -> !seen.add(Store.values(o, fieldName)));
            return rows;
        });
        return this;
    }

    public long count() {
        return findAll().size();
    }

    /**
     * A Long, or a Double when the field holds floating-point values; nulls are skipped.
     */
    public Number sum(String fieldName) {
        // A field that holds no numbers adds nothing here, so the sum is a Long 0, whereas Realm
        // throws IllegalArgumentException for a field that is not numeric.
        long whole = 0;
        double real = 0;
        boolean floating = false;
        for (E o : findAll()) {
            for (Object v : Store.values(o, fieldName)) {
                if (v instanceof Number) {
                    floating |= v instanceof Double || v instanceof Float;
                    whole += ((Number) v).longValue();
                    real += ((Number) v).doubleValue();
                }
            }
        }
        return floating ? (Number) real : (Number) whole;
    }

    public RealmResults<E> findAll() {
        Group conditions = root.copy();
        return new RealmResults<>(store, source, conditions::test, new ArrayList<>(order));
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * An unknown field name is only found when an object is tested, as the results are first read.
     * The IllegalArgumentException comes then, and never over an empty source, whereas Realm
     * throws when the condition is added.
     */
    private RealmQuery<E> test(String fieldName, Predicate<Object> condition) {
        return add(o -> {
            for (Object v : Store.values(o, fieldName)) {
                if (condition.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(not ? condition.negate() : condition);
        not = false;
        return this;
    }

    private static Object first(Object object, String fieldName) {
        List<Object> values = Store.values(object, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Equal values; numbers by value, whatever their boxed types. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return isIntegral(a) && isIntegral(b) ? ((Number) a).longValue() == ((Number) b).longValue()
                    : ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return isIntegral(a) && isIntegral(b) ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    /** Conditions between beginGroup and endGroup: alternatives joined by OR, each a list joined by AND. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Group copy() {
            Group copy = new Group(negated);
            copy.alternatives.clear();
            for (List<Predicate<Object>> all : alternatives) {
                copy.alternatives.add(new ArrayList<>(all));
            }
            return copy;
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> all : alternatives) {
                if (all.stream().allMatch(p -> p.test(object))) {
                    return !negated;
                }
            }
            return negated;
        }
    }
}
