package talvanor.kanonier_v2.exceptions;

/**
 * Exception thrown when the check list required by user is not found.
 */
public class CheckListNotFoundException extends Exception{ }
