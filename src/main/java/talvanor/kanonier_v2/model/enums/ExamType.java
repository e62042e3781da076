/*
 * Tells a full exam apart from a test.
 */
package talvanor.kanonier_v2.model.enums;

public enum ExamType {
    Exam, Test
}
