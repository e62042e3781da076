/*
 * Holds an exam result: the share of answers and whether it passed.
 */
package talvanor.kanonier_v2.model.sdo

class ExamPass(val percentOfAnswer: Double, val passed: Boolean)
