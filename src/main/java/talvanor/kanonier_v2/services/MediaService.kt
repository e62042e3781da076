/*
 * Starts a system camera app that saves a full-size capture into a new file URI, then turns that
 * capture into a stored Media record. doPhoto must run first, because it sets photo.uri and
 * tempPhoto. savePhoto then reads the image at photo.uri, rotates it and writes it back to the
 * same URI as JPEG. Last, it adds a Media row in one Realm transaction and links it to an Audit,
 * an audit criterion or a Report, depending on the photo type.
 */
package talvanor.kanonier_v2.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import java.io.ByteArrayOutputStream
import java.io.File
import talvanor.kanonier_v2.model.dbmodel.Audit
import talvanor.kanonier_v2.model.dbmodel.Media
import talvanor.kanonier_v2.model.dbmodel.Report
import talvanor.kanonier_v2.model.map.AuditCriteriaPhoto
import talvanor.kanonier_v2.model.map.Photo
import talvanor.kanonier_v2.model.map.PhotoType
import talvanor.kanonier_v2.utils.IoUtils
import talvanor.kanonier_v2.utils.ScalingUtilities
import talvanor.kanonier_v2.utils.Utils

class MediaService(internal val context: Context, internal val dateService: DateService, private val storageService: StorageService, internal val realmService: RealmService) {

    /**
     * Set only in getCameraIntent, and before the intent is checked, so it holds the last Photo
     * given a temp uri even if no camera activity resolves.
     */
    var tempPhoto: Photo? = null

    fun doPhoto(activity: Activity, photo: Photo) {

        // Null when no system camera package is found or the intent does not resolve; then nothing
        // starts.
        val intent = getCameraIntent(photo)
        if (intent != null) {
            // The capture result comes back to the activity's onActivityResult with request code
            // 100.
            activity.startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE)
        }

    }

    private fun getCameraIntent(photo: Photo): Intent? {

        val mCameraPackageName = getCameraApp()

        // photo.uri and tempPhoto change only when a camera package name exists.
        mCameraPackageName?.let {
            tempPhoto  = photo
            photo.uri  = generateTempUri()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.setPackage(mCameraPackageName)
            // With EXTRA_OUTPUT the camera writes the full image into this uri instead of
            // returning a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photo.uri)


            //To avoid a crash if no app found on the device
            if (intent.resolveActivity(context.packageManager) != null) {
                // Read and write access goes to every activity that matches the intent, so the
                // chosen camera can write the file.
                grantRW(context, intent, photo.uri)
                return intent
            } else {
                Toast.makeText(context, "Error Open Camera", Toast.LENGTH_LONG).show()
            }
        }
        return null
    }

    private fun generateTempUri(): Uri {
        // The current millis in the name gives each capture its own file; two captures in the same
        // millisecond would get the same name.
        return  storageService.filePathToUri(File(storageService.geDataDir(), "/files/camera_photo_" + System.currentTimeMillis() + ".jpeg"))
    }

    private fun getCameraApp(): String? {
        val packageManager = context.packageManager

        val installedApplications: List<ApplicationInfo>
        // From API 24 (N) MATCH_UNINSTALLED_PACKAGES replaces GET_UNINSTALLED_PACKAGES; both flags
        // also list packages that were uninstalled but kept their data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installedApplications =
                    packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
        } else {
            installedApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
        }

        val cameraIntent = Intent( MediaStore.ACTION_IMAGE_CAPTURE)

        val resultList = ArrayList<ApplicationInfo>()

        // Only system apps (including updated ones) are considered as camera candidates
        for (ai in installedApplications) {
            if ( ai.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0 ||
                    ai.flags and ApplicationInfo.FLAG_SYSTEM != 0
            ) {
                resultList.add(ai)
            }
        }

        // One intent is reused and pointed at each package in turn; the first system package that
        // resolves ACTION_IMAGE_CAPTURE wins, so the result depends on list order.
        val res  = resultList.firstOrNull {
            cameraIntent.setPackage(it.packageName)
            cameraIntent.resolveActivityInfo(packageManager, 0) != null
        }

        return if (res != null) {
            res.packageName
        } else null

    }

    private fun grantRW(context: Context, intent: Intent, fileUri: Uri) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can launch.
        val resInfoList = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY )
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun savePhoto(photo: Photo, angel: Float): Completable {

        // Each step starts only after the one before it emits. An error anywhere ends the chain,
        // and no Media row is written. The file at photo.uri is overwritten in place.
        return resizeBitmap(photo.uri)
                .flatMap { bitmap -> rotate(bitmap, angel) }
                .flatMap { bitmap -> saveToFile(bitmap, photo.uri) }
                .flatMapCompletable { addPhotoToDatabase(photo) }

    }

    private fun resizeBitmap(uri: Uri): Single<Bitmap> {
        return ScalingUtilities.decodeFile(context, uri, 640, 480, ScalingUtilities.ScalingLogic.FIT)
    }

    private fun rotate(bitmap: Bitmap, angel: Float): Single<Bitmap> {
        return Single.fromCallable {
            if (angel == 0f){Completable.complete()}

            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inDither = true
            options.inPurgeable = true
            options.inJustDecodeBounds = true
            options.inSampleSize = 8

            val w = bitmap.width
            val h = bitmap.height

            // The bitmap is rotated around its origin, and createBitmap shifts the result back to
            // 0,0; for example, 640x480 turned by 90 degrees comes out 480x640.
            val m = Matrix()
            m.postRotate(angel)


            return@fromCallable Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true)
        }
    }

    private fun saveToFile(bitmap: Bitmap, uri: Uri): Single<Uri>{
        return Single.fromCallable {
            // The whole JPEG is held in memory before IoUtils writes it to the uri.
            ByteArrayOutputStream().use { outputStream ->

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // The bitmap is recycled right after compressing, so it cannot be drawn or reused
                // after this point.
                bitmap.recycle()
                IoUtils.saveFile(context, outputStream, uri)

            }
            // Emits the same uri so the chain can go on to the database step.
            uri
        }
    }

    private fun addPhotoToDatabase(photo: Photo): Completable {
        return Completable.fromCallable {
            // use closes the Realm instance once the transaction ends, even when it fails.
            realmService.realmInstance.use { realm ->
                realm.executeTransaction { r: Realm ->

                    val media  = r.createObject(Media::class.java)
                    media.file = photo.uri.toString()
                    media.isContentUploaded = false
                    media.location = photo.name
                    // The etag is a digest of the file as saved, so it depends on saveToFile
                    // having finished.
                    media.etag = Utils.digestToString(Utils.calcDigest(context, photo.uri))
                    media.contentType = "image/jpeg"
                    media.creationDate = dateService.currentDateMills
                    // id and creationDate each read the clock on their own, so they can differ by
                    // a millisecond.
                    media.id   = dateService.currentDateMills
                    // A null mediaCategory throws here, which cancels the transaction and makes
                    // the Completable emit an error.
                    media.category = photo.mediaCategory!!.name

                    when(photo.photoType) {
                        PhotoType.Audit,
                        PhotoType.AuditCriteriaPhoto-> {
                            // photo.id must match an existing Audit, or the !! throws and nothing
                            // is saved.
                            val audit = r.where(Audit::class.java).equalTo("id", photo.id).findFirst()!!
                            audit.attachedFiles.add(media)
                            media.audit = audit
                            // A criterion photo is also added to the audit value whose id is
                            // criteriaId; that value must exist.
                            if (photo.photoType == PhotoType.AuditCriteriaPhoto) {
                                audit.auditValues
                                        .where()
                                        .equalTo("id", (photo as AuditCriteriaPhoto).criteriaId)
                                        .findFirst()!!
                                        .mediaList
                                        .add(media)
                            }
                        }
                        // A report photo is linked in both directions, as the media's report and
                        // in the report's mediaContent.
                        PhotoType.Report -> {
                            val report = r.where(Report::class.java).equalTo("id", photo.id).findFirst()!!
                            media.report = report
                            report.mediaContent.add(media)
                        }
                        else -> {}

                    }
                }
            }
        }
    }

    companion object {

        const val CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100

        const val EDIT_IMAGE_ACTIVITY_REQUEST_CODE = 101
    }

}
