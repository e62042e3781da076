/*
 * Names the three ways an exam's structure can be set up.
 */
package talvanor.kanonier_v2.model.enums;

public enum ExamStructure {
    Static, Random, StaticRandom
}
