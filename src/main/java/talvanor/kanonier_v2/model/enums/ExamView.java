/*
 * Lists the views an exam can target, with None among them.
 */
package talvanor.kanonier_v2.model.enums;

public enum ExamView {
    None, Botsman, Kanonier, Web
}
