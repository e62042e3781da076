/*
 * Event with no fields; only its type carries meaning.
 */
package talvanor.kanonier_v2.events;

public class StatsUpdated{
    public StatsUpdated() {
    }
}
