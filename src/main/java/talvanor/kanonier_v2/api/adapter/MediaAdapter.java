/*
 * Serializes a Media by hand into a flat JSON object with a fixed set of members, so only the
 * listed properties are written. The category depends on whether the media belongs to an audit.
 * The creation date is converted through DateUtils.toServerTime before it is written.
 */
package talvanor.kanonier_v2.api.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.enums.MediaCategory;
import talvanor.kanonier_v2.utils.DateUtils;

/**
 * Используется для пересоздания медиа файла перед отправкой на сервер
 * Данные отличаются в зависимости от того к чему привязан медиа файл
 * (к аудиту или к чему либо еще).
 * */
public class MediaAdapter implements JsonSerializer<Media> {

    @Override
    public JsonElement serialize(Media media, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        // addProperty turns a null value into a JsonNull member, so null fields still appear as
        // keys in the built tree.
        object.addProperty("contentType", media.getContentType());
        object.addProperty("location", media.getLocation());
        // A linked audit forces the category to the name of the Audit constant and ignores the
        // stored category; otherwise the stored value is sent unchanged.
        if (media.getAudit() != null) {
            object.addProperty("category",MediaCategory.Audit.name());
        } else {
            object.addProperty("category", media.getCategory());
        }
        object.addProperty("filename", media.getFilename());
        object.addProperty("file", media.getFile());
        object.addProperty("uploadUrl", media.getUploadUrl());
        object.addProperty("contentUploaded", media.isContentUploaded());
        object.addProperty("deleted", media.isDeleted());
        object.addProperty("etag", media.getEtag());
        object.addProperty("creationDate", DateUtils.toServerTime(media.getCreationDate()));
        return object;
    }
}
