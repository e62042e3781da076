/*
 * Names the answer types a question can take, from yes/no to image.
 */
package talvanor.kanonier_v2.model.enums;

public enum QuestionType {
    YesNo, MerchSvNo, OrderType, Text, Number, Image
}
