package talvanor.kanonier_v2.ui.views.keyboard.editor;

/**
 * Keys of the on-screen keypad. The digit keys follow VK_BACKSPACE in order, so a digit key's
 * ordinal() - 1 is its digit.
 */
public enum KeypadCode {
    VK_BACKSPACE, VK_0, VK_1, VK_2, VK_3, VK_4, VK_5, VK_6, VK_7, VK_8, VK_9
}
