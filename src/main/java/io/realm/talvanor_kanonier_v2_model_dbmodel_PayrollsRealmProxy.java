/*
 * Maps the Payrolls model onto a database table of seventeen columns: one link to an Employee
 * object, ten strings, five nullable longs and one boolean. A nested column-info class looks up
 * each column's key from the schema, and the proxy's realmGet$/realmSet$ accessors use those keys
 * to read and write the current row through ProxyState. Static helpers fill the table by several
 * routes: from a JSONObject or a streaming JsonReader, by copying an unmanaged object (copy and
 * copyOrUpdate), or by writing raw cells (insert and insertOrUpdate). createDetachedCopy goes the
 * other way and builds an unmanaged object. Each route passes the employee link to the Employee
 * proxy's method of the same name, and the copy and insert routes share a cache keyed by source
 * object, so a repeated object maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import talvanor.kanonier_v2.model.dbmodel.Employee;
import talvanor.kanonier_v2.model.dbmodel.Payrolls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Payrolls instance: it holds no field values of its own, and each getter or setter goes
 * to the row that proxyState points at. It works only after realm$injectObjectContext has filled
 * columnInfo and proxyState, so any accessor called before that would fail on null.
 */
public class talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy extends Payrolls
        implements RealmObjectProxy, talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface {

    /**
     * Holds the column key for each of the seventeen persisted fields. The accessors and the
     * static writers pass these keys to Row and Table calls instead of looking up columns by name
     * each time.
     */
    static final class PayrollsColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field is filled once by the schema constructor and copied as-is by
         * copy(src, dst). Reading one before it is set gives 0, which would address the wrong
         * column.
         */
        long employeeColKey;
        long wageColKey;
        long extrasColKey;
        long deductionsColKey;
        long equipmentPenaltyColKey;
        long totalAmountPayableColKey;
        long totalAmountPaidColKey;
        long penaltyNotesColKey;
        long notesColKey;
        long blockingNotesColKey;
        long periodStartColKey;
        long periodEndColKey;
        long createdColKey;
        long paymentDateColKey;
        long paymentActualDateColKey;
        long paymentMethodColKey;
        long blockedColKey;

        /**
         * Resolves every column key from the live schema entry named "Payrolls". The 17 passed to
         * super equals the number of addColumnDetails calls below, so the two must change together
         * when a field is added or removed.
         */
        PayrollsColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // This name must match the one used by createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper. A mismatch would make this look up a
            // different or absent class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payrolls");
            // Both arguments are the same field name here, because the Java field name and the
            // stored column name are identical for every property of this class.
            this.employeeColKey = this.addColumnDetails("employee", "employee", objectSchemaInfo);
            this.wageColKey = this.addColumnDetails("wage", "wage", objectSchemaInfo);
            this.extrasColKey = this.addColumnDetails("extras", "extras", objectSchemaInfo);
            this.deductionsColKey = this.addColumnDetails("deductions", "deductions", objectSchemaInfo);
            this.equipmentPenaltyColKey = this.addColumnDetails("equipmentPenalty", "equipmentPenalty", objectSchemaInfo);
            this.totalAmountPayableColKey = this.addColumnDetails("totalAmountPayable", "totalAmountPayable", objectSchemaInfo);
            this.totalAmountPaidColKey = this.addColumnDetails("totalAmountPaid", "totalAmountPaid", objectSchemaInfo);
            this.penaltyNotesColKey = this.addColumnDetails("penaltyNotes", "penaltyNotes", objectSchemaInfo);
            this.notesColKey = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.blockingNotesColKey = this.addColumnDetails("blockingNotes", "blockingNotes", objectSchemaInfo);
            this.periodStartColKey = this.addColumnDetails("periodStart", "periodStart", objectSchemaInfo);
            this.periodEndColKey = this.addColumnDetails("periodEnd", "periodEnd", objectSchemaInfo);
            this.createdColKey = this.addColumnDetails("created", "created", objectSchemaInfo);
            this.paymentDateColKey = this.addColumnDetails("paymentDate", "paymentDate", objectSchemaInfo);
            this.paymentActualDateColKey = this.addColumnDetails("paymentActualDate", "paymentActualDate", objectSchemaInfo);
            this.paymentMethodColKey = this.addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.blockedColKey = this.addColumnDetails("blocked", "blocked", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutable flag, and the
         * key fields are then copied over one by one, so the new instance addresses the same
         * columns as src.
         */
        PayrollsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same column keys, made mutable or not according to
         * the argument.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PayrollsColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so calling it with any other ColumnInfo subclass
         * throws ClassCastException. A field added to the class and left out here would silently
         * stay 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PayrollsColumnInfo src = (PayrollsColumnInfo) rawSrc;
            final PayrollsColumnInfo dst = (PayrollsColumnInfo) rawDst;
            dst.employeeColKey = src.employeeColKey;
            dst.wageColKey = src.wageColKey;
            dst.extrasColKey = src.extrasColKey;
            dst.deductionsColKey = src.deductionsColKey;
            dst.equipmentPenaltyColKey = src.equipmentPenaltyColKey;
            dst.totalAmountPayableColKey = src.totalAmountPayableColKey;
            dst.totalAmountPaidColKey = src.totalAmountPaidColKey;
            dst.penaltyNotesColKey = src.penaltyNotesColKey;
            dst.notesColKey = src.notesColKey;
            dst.blockingNotesColKey = src.blockingNotesColKey;
            dst.periodStartColKey = src.periodStartColKey;
            dst.periodEndColKey = src.periodEndColKey;
            dst.createdColKey = src.createdColKey;
            dst.paymentDateColKey = src.paymentDateColKey;
            dst.paymentActualDateColKey = src.paymentActualDateColKey;
            dst.paymentMethodColKey = src.paymentMethodColKey;
            dst.blockedColKey = src.blockedColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy expects, independent of any open realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the thread-local context. Every accessor reads
     * its column keys from here.
     */
    private PayrollsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Once set, it carries the realm, the row, the
     * default-value flag and the excluded-field list for this proxy.
     */
    private ProxyState<Payrolls> proxyState;

    /**
     * Marks construction as finished, which moves the setters from their default-value path to
     * their normal path. This relies on proxyState already having been set from the context that
     * newProxyInstance prepares; if it were still null, this line would throw.
     */
    talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction options from the thread's current object
     * context into this proxy. The first call wins: later calls return at once, so a proxy never
     * gets moved to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection happen at most once. A second call, for example after the context
        // has been cleared, would otherwise overwrite the state with empty values.
        if (this.proxyState != null) {
            return;
        }

        // The caller must have filled this context beforehand, as newProxyInstance does with
        // objectContext.set. The values are read here, and the caller clears the context
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PayrollsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Payrolls>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link cell is empty. Otherwise it asks the realm for a managed Employee
     * at the linked object key, with no excluded fields.
     */
    public Employee realmGet$employee() {
        // Confirms the owning realm is still usable before touching the row. Every getter and
        // finished-object setter does the same.
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first, because getLink is only meaningful when a link exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.employeeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Employee.class, proxyState.getRow$realm().getLink(columnInfo.employeeColKey), false, Collections.<String>emptyList());

    }

    /**
     * Links this payroll to an Employee or clears the link. The employee must be managed, and an
     * unmanaged one is first copied into the same realm. The construction path also honours the
     * default-value flag and the excludeFields list.
     */
    public void realmSet$employee(Employee value) {
        // While the object is still being built, writes count as initial values. They pass through
        // the Table with a trailing true flag instead of going through the plain Row setters.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, writes made during construction are
            // dropped, and the row keeps what the creating code put there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "employee" here when the JSON has that key. Any
            // construction-time value is then skipped, and the link is set afterwards from the
            // JSON instead.
            if (proxyState.getExcludeFields$realm().contains("employee")) {
                return;
            }
            // An unmanaged Employee has no row to link to yet, so it is copied into this realm
            // first. The cast to Realm means this path expects a Realm and not some other
            // BaseRealm subclass.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.employeeColKey);
            } else {
                // Rejects a value that cannot be linked from this proxy's realm before any write
                // is attempted.
                proxyState.checkValidObject(value);
                // Reads the target's object key from its own ProxyState. That is why the value has
                // to be a RealmObjectProxy by this point.
                row.getTable().setLink(columnInfo.employeeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Normal path for a finished object: it checks the realm, then either clears the link
            // or points it at the given employee's row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.employeeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The value passed checkValidObject above, so the cast to RealmObjectProxy and the
            // read of its row key are expected to succeed.
            proxyState.getRow$realm().setLink(columnInfo.employeeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored string as-is. It can be null, because the setter and the JSON readers
     * write null into this column.
     */
    public String realmGet$wage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wageColKey);
    }

    /**
     * Stores a string or null in the wage column. The construction path drops the value unless
     * defaults are accepted. The finished path checks the realm first. Null goes through setNull
     * and not setString, for both paths.
     */
    public void realmSet$wage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction, null is written through the Table with the same trailing
                // true flag that the non-null branch uses.
                row.getTable().setNull(columnInfo.wageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.wageColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wageColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.wageColKey, value);
            }
        }
    }

    /**
     * Reads the extras column the same way realmGet$wage reads wage, so null is a possible result.
     */
    public String realmGet$extras() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.extrasColKey);
    }

    /**
     * Same two-path write as realmSet$wage, aimed at the extras column key. Unlike the employee
     * setter, there is no excludeFields check.
     */
    public void realmSet$extras(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extrasColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.extrasColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.extrasColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.extrasColKey, value);
            }
        }
    }

    /**
     * Reads the deductions string, which is null when nothing or null was stored.
     */
    public String realmGet$deductions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deductionsColKey);
    }

    /**
     * Writes the deductions column with the same construction/finished split and null handling as
     * the other string setters.
     */
    public void realmSet$deductions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deductionsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deductionsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deductionsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.deductionsColKey, value);
            }
        }
    }

    /**
     * Returns the equipmentPenalty cell as stored. The value is a string, so callers that need a
     * number must parse it themselves.
     */
    public String realmGet$equipmentPenalty() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.equipmentPenaltyColKey);
    }

    /**
     * Construction-time writes are dropped when defaults are not accepted. Otherwise null clears
     * the cell and any other string is stored unchanged.
     */
    public void realmSet$equipmentPenalty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.equipmentPenaltyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.equipmentPenaltyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.equipmentPenaltyColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.equipmentPenaltyColKey, value);
            }
        }
    }

    /**
     * Returns the totalAmountPayable string. Nothing in this class derives it from wage, extras or
     * deductions. It holds only what was written.
     */
    public String realmGet$totalAmountPayable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalAmountPayableColKey);
    }

    /**
     * Stores totalAmountPayable verbatim. No check ties it to the other amount columns.
     */
    public void realmSet$totalAmountPayable(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountPayableColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalAmountPayableColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalAmountPayableColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.totalAmountPayableColKey, value);
            }
        }
    }

    /**
     * Reads totalAmountPaid as a string, which may be null.
     */
    public String realmGet$totalAmountPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalAmountPaidColKey);
    }

    /**
     * Writes totalAmountPaid with the shared string-setter pattern: drop it during construction
     * without defaults, otherwise store the value or set null.
     */
    public void realmSet$totalAmountPaid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountPaidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalAmountPaidColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalAmountPaidColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.totalAmountPaidColKey, value);
            }
        }
    }

    /**
     * Returns the penaltyNotes text or null.
     */
    public String realmGet$penaltyNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.penaltyNotesColKey);
    }

    /**
     * Writes penaltyNotes. A null value uses setNull on either path.
     */
    public void realmSet$penaltyNotes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.penaltyNotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.penaltyNotesColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.penaltyNotesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.penaltyNotesColKey, value);
            }
        }
    }

    /**
     * Returns the notes text or null.
     */
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Writes notes through the same construction/finished split as the other string columns.
     */
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
            }
        }
    }

    /**
     * Returns the blockingNotes text. No code in this class links it to the blocked flag.
     */
    public String realmGet$blockingNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.blockingNotesColKey);
    }

    /**
     * Writes blockingNotes. It is stored independently of realmSet$blocked.
     */
    public void realmSet$blockingNotes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blockingNotesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.blockingNotesColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.blockingNotesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.blockingNotesColKey, value);
            }
        }
    }

    /**
     * Returns a boxed Long so that an empty cell can come back as null. getLong alone gives a
     * primitive and could not express the empty case.
     */
    public Long realmGet$periodStart() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come before getLong, because a primitive read cannot tell an empty
        // cell from a stored value.
        if (proxyState.getRow$realm().isNull(columnInfo.periodStartColKey)) {
            return null;
        }
        // The primitive long from the row is autoboxed into the Long return value.
        return (long) proxyState.getRow$realm().getLong(columnInfo.periodStartColKey);
    }

    /**
     * Accepts null to clear the cell. A non-null Long is unboxed and written as a 64-bit integer,
     * for example 1700000000000 is stored exactly as given.
     */
    public void realmSet$periodStart(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.periodStartColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.periodStartColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.periodStartColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.periodStartColKey, (long) value);
            }
        }
    }

    /**
     * Same nullable-Long read as realmGet$periodStart, for the periodEnd column. Nothing here
     * checks that periodEnd is not before periodStart.
     */
    public Long realmGet$periodEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.periodEndColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.periodEndColKey);
    }

    /**
     * Clears periodEnd on null, otherwise stores the unboxed value, for both construction and
     * finished objects.
     */
    public void realmSet$periodEnd(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.periodEndColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.periodEndColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.periodEndColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.periodEndColKey, (long) value);
            }
        }
    }

    /**
     * Returns created as a boxed Long, or null when the cell is empty.
     */
    public Long realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdColKey);
    }

    /**
     * Writes created. Nothing in this class fills it automatically, so it stays null unless a
     * caller or JSON input sets it.
     */
    public void realmSet$created(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.createdColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.createdColKey, (long) value);
            }
        }
    }

    /**
     * Returns paymentDate, or null when unset.
     */
    public Long realmGet$paymentDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.paymentDateColKey);
    }

    /**
     * Clears or stores paymentDate with the shared nullable-Long setter pattern.
     */
    public void realmSet$paymentDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.paymentDateColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentDateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.paymentDateColKey, (long) value);
            }
        }
    }

    /**
     * Returns paymentActualDate, or null when unset. It is kept apart from paymentDate, and the
     * two are never compared here.
     */
    public Long realmGet$paymentActualDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paymentActualDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.paymentActualDateColKey);
    }

    /**
     * Writes paymentActualDate. A null value clears it on both the construction and finished
     * paths.
     */
    public void realmSet$paymentActualDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentActualDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.paymentActualDateColKey, row.getObjectKey(), (long) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentActualDateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.paymentActualDateColKey, (long) value);
            }
        }
    }

    /**
     * Returns the paymentMethod text or null. It is a free string column, and no fixed set of
     * values is enforced here.
     */
    public String realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentMethodColKey);
    }

    /**
     * Writes paymentMethod with the same null and construction handling as the other string
     * setters.
     */
    public void realmSet$paymentMethod(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentMethodColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentMethodColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.paymentMethodColKey, value);
            }
        }
    }

    /**
     * blocked is a primitive boolean, so there is no null check. The getter returns the stored
     * flag directly.
     */
    public boolean realmGet$blocked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedColKey);
    }

    /**
     * Has no null branch, because a primitive boolean cannot be null. The JSON readers throw
     * instead of passing null through.
     */
    public void realmSet$blocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.blockedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.blockedColKey, value);
        }
    }

    /**
     * Describes the table layout: one object link to Employee, then the sixteen plain columns in
     * the same order as the column-info fields. The 17 is the total number of properties added
     * below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Payrolls", 17, 0);
        // The link targets the class named "Employee". Any rename of that class must be reflected
        // here.
        builder.addPersistedLinkProperty("employee", RealmFieldType.OBJECT, "Employee");
        // The three flags are false for every string column. This differs from the blocked
        // property, whose last flag is true.
        builder.addPersistedProperty("wage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("extras", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deductions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("equipmentPenalty", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalAmountPayable", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalAmountPaid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("penaltyNotes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("blockingNotes", RealmFieldType.STRING, false, false, false);
        // The five Long fields are stored as INTEGER columns. Because their Java type is boxed,
        // the accessors allow null for them.
        builder.addPersistedProperty("periodStart", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("periodEnd", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentActualDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("paymentMethod", RealmFieldType.STRING, false, false, false);
        // The only property whose final flag is true, which matches blocked being the one
        // primitive field whose JSON readers reject null.
        builder.addPersistedProperty("blocked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load. Callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for a particular schema. These keys are what realm$injectObjectContext
     * later reads from the object context.
     */
    public static PayrollsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PayrollsColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed Payrolls from a JSONObject. Only keys that are present are written, so
     * an absent key leaves the new row's initial value, while an explicit JSON null clears the
     * field. The update flag is passed only to the nested employee import.
     */
    public static Payrolls createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean
            update)
            throws JSONException {
        // When the JSON carries an employee, that field is excluded from construction-time
        // defaults, because it is set explicitly below. Other fields are not excluded and are
        // simply overwritten if present.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("employee")) {
            excludeFields.add("employee");
        }
        // The object is created first, so each realmSet$ call below runs on a finished, managed
        // proxy and writes directly to the row.
        Payrolls obj = realm.createObjectInternal(Payrolls.class, true, excludeFields);

        final talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) obj;
        if (json.has("employee")) {
            // A JSON null clears the link, while a nested object is imported through the Employee
            // proxy and then linked.
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                // The nested employee is created or updated in the same realm before linking, so
                // realmSet$employee receives an object that is already managed.
                Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("employee"), update);
                objProxy.realmSet$employee(employeeObj);
            }
        }
        if (json.has("wage")) {
            if (json.isNull("wage")) {
                objProxy.realmSet$wage(null);
            } else {
                // getString coerces non-string JSON values, so {"wage": 1500} is stored as the
                // text "1500". A JSON null is caught one line earlier and never reaches this call.
                objProxy.realmSet$wage((String) json.getString("wage"));
            }
        }
        if (json.has("extras")) {
            if (json.isNull("extras")) {
                objProxy.realmSet$extras(null);
            } else {
                objProxy.realmSet$extras((String) json.getString("extras"));
            }
        }
        if (json.has("deductions")) {
            if (json.isNull("deductions")) {
                objProxy.realmSet$deductions(null);
            } else {
                objProxy.realmSet$deductions((String) json.getString("deductions"));
            }
        }
        if (json.has("equipmentPenalty")) {
            if (json.isNull("equipmentPenalty")) {
                objProxy.realmSet$equipmentPenalty(null);
            } else {
                objProxy.realmSet$equipmentPenalty((String) json.getString("equipmentPenalty"));
            }
        }
        if (json.has("totalAmountPayable")) {
            if (json.isNull("totalAmountPayable")) {
                objProxy.realmSet$totalAmountPayable(null);
            } else {
                objProxy.realmSet$totalAmountPayable((String) json.getString("totalAmountPayable"));
            }
        }
        if (json.has("totalAmountPaid")) {
            if (json.isNull("totalAmountPaid")) {
                objProxy.realmSet$totalAmountPaid(null);
            } else {
                objProxy.realmSet$totalAmountPaid((String) json.getString("totalAmountPaid"));
            }
        }
        if (json.has("penaltyNotes")) {
            if (json.isNull("penaltyNotes")) {
                objProxy.realmSet$penaltyNotes(null);
            } else {
                objProxy.realmSet$penaltyNotes((String) json.getString("penaltyNotes"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("blockingNotes")) {
            if (json.isNull("blockingNotes")) {
                objProxy.realmSet$blockingNotes(null);
            } else {
                objProxy.realmSet$blockingNotes((String) json.getString("blockingNotes"));
            }
        }
        if (json.has("periodStart")) {
            if (json.isNull("periodStart")) {
                objProxy.realmSet$periodStart(null);
            } else {
                // getLong accepts a JSON number or a numeric string and throws JSONException when
                // the value cannot be converted. For example "periodStart": "1700000000000" is
                // stored as that long.
                objProxy.realmSet$periodStart((long) json.getLong("periodStart"));
            }
        }
        if (json.has("periodEnd")) {
            if (json.isNull("periodEnd")) {
                objProxy.realmSet$periodEnd(null);
            } else {
                objProxy.realmSet$periodEnd((long) json.getLong("periodEnd"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((long) json.getLong("created"));
            }
        }
        if (json.has("paymentDate")) {
            if (json.isNull("paymentDate")) {
                objProxy.realmSet$paymentDate(null);
            } else {
                objProxy.realmSet$paymentDate((long) json.getLong("paymentDate"));
            }
        }
        if (json.has("paymentActualDate")) {
            if (json.isNull("paymentActualDate")) {
                objProxy.realmSet$paymentActualDate(null);
            } else {
                objProxy.realmSet$paymentActualDate((long) json.getLong("paymentActualDate"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                objProxy.realmSet$paymentMethod(null);
            } else {
                objProxy.realmSet$paymentMethod((String) json.getString("paymentMethod"));
            }
        }
        // blocked has no null representation, so an explicit JSON null throws
        // IllegalArgumentException. The row has already been created at that point, so any
        // rollback is up to the caller's transaction.
        if (json.has("blocked")) {
            if (json.isNull("blocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
            } else {
                // getBoolean accepts true or false and throws JSONException for values it cannot
                // convert. A missing blocked key skips this block altogether.
                objProxy.realmSet$blocked((boolean) json.getBoolean("blocked"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Payrolls, then copies it into the
     * realm. Unlike the JSONObject path, nothing touches the database until the whole object has
     * been read.
     */
    public static Payrolls createUsingJsonStream(Realm realm, JsonReader
            reader) throws IOException {
        // A plain Payrolls instance acts as a buffer, and its setters hold values in memory until
        // copyToRealm below.
        final Payrolls obj = new Payrolls();
        final talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. After endObject, it sits just
        // past that object's closing brace.
        reader.beginObject();
        // Fields may arrive in any order. A key that appears twice is applied twice, so the later
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("employee")) {
                // A null token still has to be consumed with skipValue, otherwise the next
                // nextName call would read the null instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    // The Employee proxy reads the nested object from the same reader, so the
                    // stream is positioned correctly for the next name when it returns.
                    Employee employeeObj = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$employee(employeeObj);
                }
            } else if (name.equals("wage")) {
                // nextString also returns numbers as their text, so a numeric wage arrives as a
                // string.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wage(null);
                }
            } else if (name.equals("extras")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$extras((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$extras(null);
                }
            } else if (name.equals("deductions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deductions((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deductions(null);
                }
            } else if (name.equals("equipmentPenalty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$equipmentPenalty((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$equipmentPenalty(null);
                }
            } else if (name.equals("totalAmountPayable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalAmountPayable((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalAmountPayable(null);
                }
            } else if (name.equals("totalAmountPaid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalAmountPaid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalAmountPaid(null);
                }
            } else if (name.equals("penaltyNotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$penaltyNotes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$penaltyNotes(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("blockingNotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$blockingNotes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$blockingNotes(null);
                }
            } else if (name.equals("periodStart")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong throws if the token cannot be read as a long, which aborts the
                    // whole import before anything is written.
                    objProxy.realmSet$periodStart((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$periodStart(null);
                }
            } else if (name.equals("periodEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$periodEnd((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$periodEnd(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("paymentDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentDate(null);
                }
            } else if (name.equals("paymentActualDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentActualDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentActualDate(null);
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paymentMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paymentMethod(null);
                }
            } else if (name.equals("blocked")) {
                // The null is consumed before throwing, so the reader stays consistent even though
                // the import fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
                } else {
                    objProxy.realmSet$blocked((boolean) reader.nextBoolean());
                }
            } else {
                // Names this class does not know are skipped together with their values, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Writes the buffered object, including the employee linked above, into the realm and
        // returns the managed copy. It must run inside a write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to the given row. It fills the thread-local context that
     * realm$injectObjectContext reads, constructs the proxy, then clears the context so it cannot
     * leak into the next construction on this thread.
     */
    private static talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy newProxyInstance(BaseRealm realm, Row
            row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and empty list mean construction-time default values are not accepted and no
        // field is excluded, so Payrolls initial values never overwrite the row's contents.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Payrolls.class), false, Collections.<String>emptyList());
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy obj = new talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy();
        // Clearing right after construction matters because the context is per thread and shared
        // by all proxy types.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it already lives in this same realm. It throws for a live
     * object from a realm on another thread, and otherwise copies it, reusing any copy already
     * made during this operation.
     */
    public static Payrolls copyOrUpdate(Realm realm, PayrollsColumnInfo columnInfo, Payrolls object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects cannot be used across threads, so mixing them is refused before any
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, so that
        // copy is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Payrolls) cachedRealmObject;
        }

        // Payrolls has no primary key, so this always goes on to create a new row. The update flag
        // only matters for the employee that copy passes along.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values, caches the new proxy, then resolves the employee
     * link. Caching before linking lets a cycle that leads back to this object find the proxy
     * instead of recursing forever.
     */
    public static Payrolls copy(Realm realm, PayrollsColumnInfo columnInfo, Payrolls newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Payrolls) cachedRealmObject;
        }

        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface realmObjectSource = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) newObject;

        // The builder collects cell values and creates the row in one step, so the scalar columns
        // are set before any link is made.
        Table table = realm.getTable(Payrolls.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.wageColKey, realmObjectSource.realmGet$wage());
        builder.addString(columnInfo.extrasColKey, realmObjectSource.realmGet$extras());
        builder.addString(columnInfo.deductionsColKey, realmObjectSource.realmGet$deductions());
        builder.addString(columnInfo.equipmentPenaltyColKey, realmObjectSource.realmGet$equipmentPenalty());
        builder.addString(columnInfo.totalAmountPayableColKey, realmObjectSource.realmGet$totalAmountPayable());
        builder.addString(columnInfo.totalAmountPaidColKey, realmObjectSource.realmGet$totalAmountPaid());
        builder.addString(columnInfo.penaltyNotesColKey, realmObjectSource.realmGet$penaltyNotes());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.blockingNotesColKey, realmObjectSource.realmGet$blockingNotes());
        // addInteger receives the boxed Long, so a null periodStart becomes an empty cell and is
        // not turned into 0.
        builder.addInteger(columnInfo.periodStartColKey, realmObjectSource.realmGet$periodStart());
        builder.addInteger(columnInfo.periodEndColKey, realmObjectSource.realmGet$periodEnd());
        builder.addInteger(columnInfo.createdColKey, realmObjectSource.realmGet$created());
        builder.addInteger(columnInfo.paymentDateColKey, realmObjectSource.realmGet$paymentDate());
        builder.addInteger(columnInfo.paymentActualDateColKey, realmObjectSource.realmGet$paymentActualDate());
        builder.addString(columnInfo.paymentMethodColKey, realmObjectSource.realmGet$paymentMethod());
        // blocked is primitive, so a value is always written; an unmanaged source that never set
        // it gives false.
        builder.addBoolean(columnInfo.blockedColKey, realmObjectSource.realmGet$blocked());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a managed proxy through the thread-local context, so
        // realmObjectCopy's setters write directly to that row.
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object. A later reference to the same source, directly or through a
        // nested object, reuses this copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Employee employeeObj = realmObjectSource.realmGet$employee();
        // A null source employee clears the link on the new row.
        if (employeeObj == null) {
            realmObjectCopy.realmSet$employee(null);
        } else {
            // The employee may have been copied already during this operation, for example when
            // several payrolls share one employee, and reusing it keeps a single Employee row.
            Employee cacheemployee = (Employee) cache.get(employeeObj);
            if (cacheemployee != null) {
                realmObjectCopy.realmSet$employee(cacheemployee);
            } else {
                // Otherwise the Employee proxy copies or updates it with the same cache and flags,
                // so objects reached further down are shared as well.
                realmObjectCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.copyOrUpdate(realm, (talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(Employee.class), employeeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row with raw table calls and returns its object key. No proxy is
     * created. An object already managed by this realm is not written again, and its existing key
     * is returned.
     */
    public static long insert(Realm realm, Payrolls object, Map<RealmModel, Long> cache) {
        // Only a live object from a realm at the same path counts as already stored. Frozen or
        // foreign-path objects get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Payrolls.class);
        long tableNativePtr = table.getNativePtr();
        PayrollsColumnInfo columnInfo = (PayrollsColumnInfo) realm.getSchema().getColumnInfo(Payrolls.class);
        // The row is created empty, and the calls below fill only the non-null fields.
        long objKey = OsObject.createRow(table);
        // Recording the key before the employee is inserted means a cycle that reaches this object
        // again gets this key instead of another row.
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) object;

        Employee employeeObj = objProxy.realmGet$employee();
        // With a null employee nothing is written, and the new row keeps its empty link.
        if (employeeObj != null) {
            // A cache hit reuses the key of an employee inserted earlier in the same operation.
            // Otherwise the Employee proxy inserts it and returns its key.
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, (long) cacheemployee, false);
        }
        String realmGet$wage = objProxy.realmGet$wage();
        // Null strings are skipped and not written as null. The row was just created, so the cell
        // is left in its initial state.
        if (realmGet$wage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wageColKey, objKey, realmGet$wage, false);
        }
        String realmGet$extras = objProxy.realmGet$extras();
        if (realmGet$extras != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extrasColKey, objKey, realmGet$extras, false);
        }
        String realmGet$deductions = objProxy.realmGet$deductions();
        if (realmGet$deductions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deductionsColKey, objKey, realmGet$deductions, false);
        }
        String realmGet$equipmentPenalty = objProxy.realmGet$equipmentPenalty();
        if (realmGet$equipmentPenalty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, realmGet$equipmentPenalty, false);
        }
        String realmGet$totalAmountPayable = objProxy.realmGet$totalAmountPayable();
        if (realmGet$totalAmountPayable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, realmGet$totalAmountPayable, false);
        }
        String realmGet$totalAmountPaid = objProxy.realmGet$totalAmountPaid();
        if (realmGet$totalAmountPaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, realmGet$totalAmountPaid, false);
        }
        String realmGet$penaltyNotes = objProxy.realmGet$penaltyNotes();
        if (realmGet$penaltyNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, realmGet$penaltyNotes, false);
        }
        String realmGet$notes = objProxy.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
        }
        String realmGet$blockingNotes = objProxy.realmGet$blockingNotes();
        if (realmGet$blockingNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockingNotesColKey, objKey, realmGet$blockingNotes, false);
        }
        // The boxed Long is read as a Number, and longValue unboxes it only after the null check,
        // so no NullPointerException is possible here.
        Number realmGet$periodStart = objProxy.realmGet$periodStart();
        if (realmGet$periodStart != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.periodStartColKey, objKey, realmGet$periodStart.longValue(), false);
        }
        Number realmGet$periodEnd = objProxy.realmGet$periodEnd();
        if (realmGet$periodEnd != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.periodEndColKey, objKey, realmGet$periodEnd.longValue(), false);
        }
        Number realmGet$created = objProxy.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created.longValue(), false);
        }
        Number realmGet$paymentDate = objProxy.realmGet$paymentDate();
        if (realmGet$paymentDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentDateColKey, objKey, realmGet$paymentDate.longValue(), false);
        }
        Number realmGet$paymentActualDate = objProxy.realmGet$paymentActualDate();
        if (realmGet$paymentActualDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, realmGet$paymentActualDate.longValue(), false);
        }
        String realmGet$paymentMethod = objProxy.realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
        }
        // Written without a null check because blocked is primitive. An unset value in the source
        // means false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, objKey, objProxy.realmGet$blocked(), false);
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are looked up once and reused
     * for every object. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Payrolls.class);
        long tableNativePtr = table.getNativePtr();
        PayrollsColumnInfo columnInfo = (PayrollsColumnInfo) realm.getSchema().getColumnInfo(Payrolls.class);
        while (objects.hasNext()) {
            Payrolls object = (Payrolls) objects.next();
            // A key present in the cache means the object was handled earlier, whether inserted in
            // this loop or reached as a nested link.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm gets its existing key cached and is not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) object;

            Employee employeeObj = objProxy.realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insert(realm, employeeObj, cache);
                }
                // Sets the link through the Table object rather than the static native call used
                // by the single-object insert. Both receive the same column key, object key and
                // target key.
                table.setLink(columnInfo.employeeColKey, objKey, cacheemployee, false);
            }
            String realmGet$wage = objProxy.realmGet$wage();
            if (realmGet$wage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wageColKey, objKey, realmGet$wage, false);
            }
            String realmGet$extras = objProxy.realmGet$extras();
            if (realmGet$extras != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extrasColKey, objKey, realmGet$extras, false);
            }
            String realmGet$deductions = objProxy.realmGet$deductions();
            if (realmGet$deductions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deductionsColKey, objKey, realmGet$deductions, false);
            }
            String realmGet$equipmentPenalty = objProxy.realmGet$equipmentPenalty();
            if (realmGet$equipmentPenalty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, realmGet$equipmentPenalty, false);
            }
            String realmGet$totalAmountPayable = objProxy.realmGet$totalAmountPayable();
            if (realmGet$totalAmountPayable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, realmGet$totalAmountPayable, false);
            }
            String realmGet$totalAmountPaid = objProxy.realmGet$totalAmountPaid();
            if (realmGet$totalAmountPaid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, realmGet$totalAmountPaid, false);
            }
            String realmGet$penaltyNotes = objProxy.realmGet$penaltyNotes();
            if (realmGet$penaltyNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, realmGet$penaltyNotes, false);
            }
            String realmGet$notes = objProxy.realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
            }
            String realmGet$blockingNotes = objProxy.realmGet$blockingNotes();
            if (realmGet$blockingNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blockingNotesColKey, objKey, realmGet$blockingNotes, false);
            }
            Number realmGet$periodStart = objProxy.realmGet$periodStart();
            if (realmGet$periodStart != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.periodStartColKey, objKey, realmGet$periodStart.longValue(), false);
            }
            Number realmGet$periodEnd = objProxy.realmGet$periodEnd();
            if (realmGet$periodEnd != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.periodEndColKey, objKey, realmGet$periodEnd.longValue(), false);
            }
            Number realmGet$created = objProxy.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created.longValue(), false);
            }
            Number realmGet$paymentDate = objProxy.realmGet$paymentDate();
            if (realmGet$paymentDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentDateColKey, objKey, realmGet$paymentDate.longValue(), false);
            }
            Number realmGet$paymentActualDate = objProxy.realmGet$paymentActualDate();
            if (realmGet$paymentActualDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, realmGet$paymentActualDate.longValue(), false);
            }
            String realmGet$paymentMethod = objProxy.realmGet$paymentMethod();
            if (realmGet$paymentMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
            }
            // blocked is written for every inserted object, including ones whose source never set
            // it.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, objKey, objProxy.realmGet$blocked(), false);
        }
    }

    /**
     * Like insert, but every column is written: a null field is stored as null and not skipped.
     * Since Payrolls has no primary key, a new row is still created for each object that is not
     * already managed here.
     */
    public static long insertOrUpdate(Realm realm, Payrolls object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Payrolls.class);
        long tableNativePtr = table.getNativePtr();
        PayrollsColumnInfo columnInfo = (PayrollsColumnInfo) realm.getSchema().getColumnInfo(Payrolls.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) object;

        Employee employeeObj = objProxy.realmGet$employee();
        if (employeeObj != null) {
            Long cacheemployee = cache.get(employeeObj);
            if (cacheemployee == null) {
                // The employee goes through the Employee proxy's insertOrUpdate, so that class
                // decides whether an existing employee row is updated.
                cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, (long) cacheemployee, false);
        } else {
            // An absent employee clears the link cell explicitly, where insert would leave it
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
        }
        String realmGet$wage = objProxy.realmGet$wage();
        if (realmGet$wage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wageColKey, objKey, realmGet$wage, false);
        } else {
            // Explicit null for a missing wage. The other string and Long columns below follow the
            // same store-or-null rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.wageColKey, objKey, false);
        }
        String realmGet$extras = objProxy.realmGet$extras();
        if (realmGet$extras != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extrasColKey, objKey, realmGet$extras, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extrasColKey, objKey, false);
        }
        String realmGet$deductions = objProxy.realmGet$deductions();
        if (realmGet$deductions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deductionsColKey, objKey, realmGet$deductions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deductionsColKey, objKey, false);
        }
        String realmGet$equipmentPenalty = objProxy.realmGet$equipmentPenalty();
        if (realmGet$equipmentPenalty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, realmGet$equipmentPenalty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, false);
        }
        String realmGet$totalAmountPayable = objProxy.realmGet$totalAmountPayable();
        if (realmGet$totalAmountPayable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, realmGet$totalAmountPayable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, false);
        }
        String realmGet$totalAmountPaid = objProxy.realmGet$totalAmountPaid();
        if (realmGet$totalAmountPaid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, realmGet$totalAmountPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, false);
        }
        String realmGet$penaltyNotes = objProxy.realmGet$penaltyNotes();
        if (realmGet$penaltyNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, realmGet$penaltyNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, false);
        }
        String realmGet$notes = objProxy.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
        }
        String realmGet$blockingNotes = objProxy.realmGet$blockingNotes();
        if (realmGet$blockingNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.blockingNotesColKey, objKey, realmGet$blockingNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockingNotesColKey, objKey, false);
        }
        Number realmGet$periodStart = objProxy.realmGet$periodStart();
        if (realmGet$periodStart != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.periodStartColKey, objKey, realmGet$periodStart.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.periodStartColKey, objKey, false);
        }
        Number realmGet$periodEnd = objProxy.realmGet$periodEnd();
        if (realmGet$periodEnd != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.periodEndColKey, objKey, realmGet$periodEnd.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.periodEndColKey, objKey, false);
        }
        Number realmGet$created = objProxy.realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
        }
        Number realmGet$paymentDate = objProxy.realmGet$paymentDate();
        if (realmGet$paymentDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentDateColKey, objKey, realmGet$paymentDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateColKey, objKey, false);
        }
        Number realmGet$paymentActualDate = objProxy.realmGet$paymentActualDate();
        if (realmGet$paymentActualDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, realmGet$paymentActualDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, false);
        }
        String realmGet$paymentMethod = objProxy.realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, objKey, objProxy.realmGet$blocked(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup across the iterator. It skips cached
     * objects and records existing keys for objects already stored here.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Payrolls.class);
        long tableNativePtr = table.getNativePtr();
        PayrollsColumnInfo columnInfo = (PayrollsColumnInfo) realm.getSchema().getColumnInfo(Payrolls.class);
        while (objects.hasNext()) {
            Payrolls object = (Payrolls) objects.next();
            // Duplicate entries in the iterator, or objects already reached as nested links, are
            // skipped after their first appearance.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface objProxy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) object;

            Employee employeeObj = objProxy.realmGet$employee();
            if (employeeObj != null) {
                Long cacheemployee = cache.get(employeeObj);
                if (cacheemployee == null) {
                    cacheemployee = talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.insertOrUpdate(realm, employeeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.employeeColKey, objKey, (long) cacheemployee, false);
            } else {
                // Unlike the bulk insert, a null employee is written as an explicit nullified
                // link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.employeeColKey, objKey);
            }
            String realmGet$wage = objProxy.realmGet$wage();
            if (realmGet$wage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wageColKey, objKey, realmGet$wage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wageColKey, objKey, false);
            }
            String realmGet$extras = objProxy.realmGet$extras();
            if (realmGet$extras != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extrasColKey, objKey, realmGet$extras, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extrasColKey, objKey, false);
            }
            String realmGet$deductions = objProxy.realmGet$deductions();
            if (realmGet$deductions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deductionsColKey, objKey, realmGet$deductions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deductionsColKey, objKey, false);
            }
            String realmGet$equipmentPenalty = objProxy.realmGet$equipmentPenalty();
            if (realmGet$equipmentPenalty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, realmGet$equipmentPenalty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.equipmentPenaltyColKey, objKey, false);
            }
            String realmGet$totalAmountPayable = objProxy.realmGet$totalAmountPayable();
            if (realmGet$totalAmountPayable != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, realmGet$totalAmountPayable, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountPayableColKey, objKey, false);
            }
            String realmGet$totalAmountPaid = objProxy.realmGet$totalAmountPaid();
            if (realmGet$totalAmountPaid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, realmGet$totalAmountPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountPaidColKey, objKey, false);
            }
            String realmGet$penaltyNotes = objProxy.realmGet$penaltyNotes();
            if (realmGet$penaltyNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, realmGet$penaltyNotes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.penaltyNotesColKey, objKey, false);
            }
            String realmGet$notes = objProxy.realmGet$notes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
            }
            String realmGet$blockingNotes = objProxy.realmGet$blockingNotes();
            if (realmGet$blockingNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.blockingNotesColKey, objKey, realmGet$blockingNotes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.blockingNotesColKey, objKey, false);
            }
            Number realmGet$periodStart = objProxy.realmGet$periodStart();
            if (realmGet$periodStart != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.periodStartColKey, objKey, realmGet$periodStart.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.periodStartColKey, objKey, false);
            }
            Number realmGet$periodEnd = objProxy.realmGet$periodEnd();
            if (realmGet$periodEnd != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.periodEndColKey, objKey, realmGet$periodEnd.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.periodEndColKey, objKey, false);
            }
            Number realmGet$created = objProxy.realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.createdColKey, objKey, realmGet$created.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdColKey, objKey, false);
            }
            Number realmGet$paymentDate = objProxy.realmGet$paymentDate();
            if (realmGet$paymentDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentDateColKey, objKey, realmGet$paymentDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateColKey, objKey, false);
            }
            Number realmGet$paymentActualDate = objProxy.realmGet$paymentActualDate();
            if (realmGet$paymentActualDate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, realmGet$paymentActualDate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentActualDateColKey, objKey, false);
            }
            String realmGet$paymentMethod = objProxy.realmGet$paymentMethod();
            if (realmGet$paymentMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, objKey, realmGet$paymentMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, objKey, false);
            }
            // As in every write path here, blocked is written without a null check.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedColKey, objKey, objProxy.realmGet$blocked(), false);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following the employee link only up to maxDepth.
     * Example: with maxDepth 0 the payroll is copied at depth 0, the employee would be at depth 1
     * > 0, so the copy's employee is null.
     */
    public static Payrolls createDetachedCopy(Payrolls realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth beyond the limit, or a null source, yields null. That null is what cuts off links
        // deeper than maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Payrolls unmanagedObject;
        // First visit: the new copy is cached together with the depth it was reached at, before
        // its fields are filled, so a cycle back to this object finds the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new Payrolls();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so that copy is complete enough. Example:
            // first reached at depth 1, now at depth 3, so the depth-1 copy is returned as-is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Payrolls) cachedObject.object;
            }
            // Reached now at a shallower depth than before. Example: first at depth 3, now at
            // depth 1. The same copy is refilled and minDepth drops to 1, so links that were cut
            // off before can now be followed further.
            unmanagedObject = (Payrolls) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface unmanagedCopy = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) unmanagedObject;
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface realmSource = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxyInterface) realmObject;
        // The employee is copied one level deeper with the same cache, so a shared employee
        // becomes one unmanaged object.
        unmanagedCopy.realmSet$employee(talvanor_kanonier_v2_model_dbmodel_EmployeeRealmProxy.createDetachedCopy(realmSource.realmGet$employee(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$wage(realmSource.realmGet$wage());
        unmanagedCopy.realmSet$extras(realmSource.realmGet$extras());
        unmanagedCopy.realmSet$deductions(realmSource.realmGet$deductions());
        unmanagedCopy.realmSet$equipmentPenalty(realmSource.realmGet$equipmentPenalty());
        unmanagedCopy.realmSet$totalAmountPayable(realmSource.realmGet$totalAmountPayable());
        unmanagedCopy.realmSet$totalAmountPaid(realmSource.realmGet$totalAmountPaid());
        unmanagedCopy.realmSet$penaltyNotes(realmSource.realmGet$penaltyNotes());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$blockingNotes(realmSource.realmGet$blockingNotes());
        unmanagedCopy.realmSet$periodStart(realmSource.realmGet$periodStart());
        unmanagedCopy.realmSet$periodEnd(realmSource.realmGet$periodEnd());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$paymentDate(realmSource.realmGet$paymentDate());
        unmanagedCopy.realmSet$paymentActualDate(realmSource.realmGet$paymentActualDate());
        unmanagedCopy.realmSet$paymentMethod(realmSource.realmGet$paymentMethod());
        unmanagedCopy.realmSet$blocked(realmSource.realmGet$blocked());

        return unmanagedObject;
    }

    /**
     * Builds a text form with every field. The employee appears only as the word "Employee" or
     * "null", so its own fields are not printed and no nested traversal happens.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // On a deleted or closed object the getters would fail, so a fixed marker is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Payrolls = proxy[");
        stringBuilder.append("{employee:");
        stringBuilder.append(realmGet$employee() != null ? "Employee" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wage:");
        // Each getter is called twice, once for the null test and once for the value. Both reads
        // go to the current row.
        stringBuilder.append(realmGet$wage() != null ? realmGet$wage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extras:");
        stringBuilder.append(realmGet$extras() != null ? realmGet$extras() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deductions:");
        stringBuilder.append(realmGet$deductions() != null ? realmGet$deductions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{equipmentPenalty:");
        stringBuilder.append(realmGet$equipmentPenalty() != null ? realmGet$equipmentPenalty() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmountPayable:");
        stringBuilder.append(realmGet$totalAmountPayable() != null ? realmGet$totalAmountPayable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmountPaid:");
        stringBuilder.append(realmGet$totalAmountPaid() != null ? realmGet$totalAmountPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{penaltyNotes:");
        stringBuilder.append(realmGet$penaltyNotes() != null ? realmGet$penaltyNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockingNotes:");
        stringBuilder.append(realmGet$blockingNotes() != null ? realmGet$blockingNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{periodStart:");
        stringBuilder.append(realmGet$periodStart() != null ? realmGet$periodStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{periodEnd:");
        stringBuilder.append(realmGet$periodEnd() != null ? realmGet$periodEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentDate:");
        stringBuilder.append(realmGet$paymentDate() != null ? realmGet$paymentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentActualDate:");
        stringBuilder.append(realmGet$paymentActualDate() != null ? realmGet$paymentActualDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? realmGet$paymentMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocked:");
        // blocked is appended directly as true or false, since a primitive cannot be null.
        stringBuilder.append(realmGet$blocked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to read the realm and the row
     * key of existing objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, the same identity that equals compares.
     * Two proxies for the same row give the same hash even when they are different Java objects.
     */
    @Override
    public int hashCode() {
        // A null path or table name contributes 0 in the lines below instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same object key in the same table of the same
     * realm path, with matching frozen state and the same snapshot version. Field contents are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged Payrolls never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy aPayrolls = (talvanor_kanonier_v2_model_dbmodel_PayrollsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPayrolls.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the data are treated as different, even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPayrolls.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check. Equal path, table and version with different keys
        // means different rows.
        if (proxyState.getRow$realm().getObjectKey() != aPayrolls.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the stored class name. It must stay equal to the name used for the schema lookups
     * above.
     */
    public static String getSimpleClassName() {
        return "Payrolls";
    }

    /**
     * Holds the internal class name as a compile-time constant, with the same value as
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Payrolls";
    }

}
