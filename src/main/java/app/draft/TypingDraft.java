/*
 * Plain mutable model holding a draft's name and its text, initially empty.
 */
package app.draft;

import app.model.BaseModel;

public final class TypingDraft extends BaseModel {
    public String name;
    public String text = "";
}
