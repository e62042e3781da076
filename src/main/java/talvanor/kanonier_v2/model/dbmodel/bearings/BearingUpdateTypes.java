package talvanor.kanonier_v2.model.dbmodel.bearings;

/**
 * Kind of a queued route command. BearingsUpdateHistory stores name(), and BearingUpdaterService
 * picks the server call by that string, so the constant names must stay as they are.
 */
public enum BearingUpdateTypes {
    pda, hotline, cameout
}
