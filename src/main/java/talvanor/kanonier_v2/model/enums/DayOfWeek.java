/*
 * Lists weekdays Monday first and converts them to and from ordinal positions and a one-based
 * numbering that starts with Sunday.
 */
package talvanor.kanonier_v2.model.enums;

public enum DayOfWeek {
    MON, TUE, WED, THU, FRI, SAT, SUN;

    /**
     * Returns the ordinal of the day, so MON gives 0; only null, which matches no constant, gives
     * -1.
     */
    public static int indexOf(DayOfWeek dayOfWeek) {
        DayOfWeek[] weeks = DayOfWeek.values();
        for (int i = 0; i < weeks.length; i++) {
            if (weeks[i] == dayOfWeek) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Accepts 1 to 8, and any other value throws; 8 gives i = 7 and so SUN, which means
     * withIndex(SUN.index()) returns SUN.
     */
    public static DayOfWeek withIndex(int index) {
        // index 1 is SUN, 2..7 are MON..SAT
        int i = index - 1;
        if (i == 0) {
            i = 7;
        }
        return DayOfWeek.values()[i - 1];
    }

    /**
     * Compares ordinals, so a day is never before itself and SUN is before no day.
     */
    public boolean before(DayOfWeek dayOfWeek){
        return this.ordinal()<dayOfWeek.ordinal();
    }

    public int index(){
        // MON is 2, SUN is 8
        return ((this.ordinal()+1)%8)+1;
    }
}
