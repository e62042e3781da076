package talvanor.kanonier_v2.exceptions;

/**
 * Thrown when no update is found
 */
public class UpdateNotFound extends Exception {}
