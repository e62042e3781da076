/*
 * Event carrying one path string, fixed at construction and read through getPath.
 */
package talvanor.kanonier_v2.events;

public class UpdateAvailableEvent {


    String path;

    public UpdateAvailableEvent(String path){
        this.path = path;
    }

    public String getPath(){
        return path;
    }
}
