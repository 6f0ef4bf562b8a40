/*
 * Lets the user choose a profile avatar from five bundled drawables or from a photo picked and
 * cropped with the Crop library, and sends the choice to the injected presenter as a
 * Base64-encoded JPEG. Tapping one of the six images makes only its matching checkbox marker
 * visible, and that visibility is the only selection state the save button reads back. The sixth
 * image opens the picker, after a runtime storage permission check on M and later.
 * onActivityResult then chains pick, square crop and handleCrop, which fills base64_value; on a
 * successful upload the returned path is stored in preferences and the screen closes.
 */
package com.renrinex.module.Account.ImageUpload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.app.elisalat.utils.AppUtils
import com.app.elisalat.utils.ProgressBarHandler
import com.app.ooredoo.R
import com.renrinex.dagger.Component.ImageUploadComponent
import com.renrinex.module.application.EtisalatApplicationImpl
import com.renrinex.mvp.Base.BaseMvpActivity
import com.renrinex.permissions.PermissionCallbackListener
import com.renrinex.sharepreference.SharePreferenceManager
import com.soundcloud.android.crop.Crop

import kotlinx.android.synthetic.main.image_select_view.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

import javax.inject.Inject

class ImageSelectActivity : BaseMvpActivity<ImageUploadContract.View, ImageUploadContract.Presenter>(), ImageUploadContract.View,View.OnClickListener ,PermissionCallbackListener{
    override fun showProgress() {
        mProgressBarHandler?.showProgress()
    }
    override fun hideProgress() {
        mProgressBarHandler?.hideProgress()
    }

    /**
     * Called by the presenter after imgUploadRequest succeeds; the returned path is saved under
     * "imagefromServer" before the activity finishes.
     */
    override fun onSuccessfulUpload(uploadimgResultPath: String?) {
        Log.d("uploadimgResult", uploadimgResultPath + "")
        mSharedPreference!!.setStringValues("imagefromServer", uploadimgResultPath!!)

        finish()
    }

    override fun onSuccessful() {
    }

    override fun onClick(v: View?) {

        // Each image branch shows its own marker and hides the other five, so at most one marker
        // is visible after any image tap. The chkbox views also send clicks here, but no branch
        // matches their ids, so tapping a marker changes nothing.
        when(v?.id){
            R.id.idItemImage_bck-> {
                finish()
            }
            R.id.profile_image1-> {
                chkbox1.visibility=View.VISIBLE
                chkbox2.visibility=View.GONE
                chkbox3.visibility=View.GONE
                chkbox4.visibility=View.GONE
                chkbox5.visibility=View.GONE
                chkbox6.visibility=View.GONE
            }
            R.id.profile_image2-> {
                chkbox1.visibility=View.GONE
                chkbox2.visibility=View.VISIBLE
                chkbox3.visibility=View.GONE
                chkbox4.visibility=View.GONE
                chkbox5.visibility=View.GONE
                chkbox6.visibility=View.GONE
            }
            R.id.profile_image3 -> {
                chkbox1.visibility=View.GONE
                chkbox2.visibility=View.GONE
                chkbox3.visibility=View.VISIBLE
                chkbox4.visibility=View.GONE
                chkbox5.visibility=View.GONE
                chkbox6.visibility=View.GONE
            }
            R.id.profile_image4 -> {
                chkbox1.visibility=View.GONE
                chkbox2.visibility=View.GONE
                chkbox3.visibility=View.GONE
                chkbox4.visibility=View.VISIBLE
                chkbox5.visibility=View.GONE
                chkbox6.visibility=View.GONE
            }
            R.id.profile_image5 -> {
                chkbox1.visibility=View.GONE
                chkbox2.visibility=View.GONE
                chkbox3.visibility=View.GONE
                chkbox4.visibility=View.GONE
                chkbox5.visibility=View.VISIBLE
                chkbox6.visibility=View.GONE
            }
            R.id.profile_image6 -> {
                chkbox1.visibility=View.GONE
                chkbox2.visibility=View.GONE
                chkbox3.visibility=View.GONE
                chkbox4.visibility=View.GONE
                chkbox5.visibility=View.GONE
                chkbox6.visibility=View.VISIBLE
                // Below M the permission is granted at install, so the picker opens at once. On M
                // and later, a missing grant only sends the request; the picker is not opened
                // afterwards, so the user has to tap the sixth image again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Crop.pickImage(this)
                    } else {
                        requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_PERMISSION_CODE)
                    }
                } else {
                    Crop.pickImage(this)
                }
            }
            R.id.save_btn -> {

                // The first matching visible marker wins. Markers 1 to 5 store their index under
                // "chkbox", clear "profileimgURI" so an earlier crop is dropped, and encode their
                // avatar; the order is 1→default_1, 2→default_3, 3→default_5, 4→default_2,
                // 5→default_4. Marker 6 only stores the index and relies on whatever handleCrop
                // has already put in base64_value.
                if (chkbox1.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",1)
                    SharePreferenceManager(this).setStringValues("profileimgURI","")
                     base64_value =getBase64(R.drawable.avatars_avatar_default_1)
                }else if (chkbox2.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",2)
                    SharePreferenceManager(this).setStringValues("profileimgURI","")
                     base64_value =getBase64(R.drawable.avatars_avatar_default_3)
                }else if (chkbox3.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",3)
                    SharePreferenceManager(this).setStringValues("profileimgURI","")
                     base64_value = getBase64(R.drawable.avatars_avatar_default_5)
                }else if (chkbox4.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",4)
                    SharePreferenceManager(this).setStringValues("profileimgURI","")
                     base64_value = getBase64(R.drawable.avatars_avatar_default_2)
                }else if (chkbox5.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",5)
                    SharePreferenceManager(this).setStringValues("profileimgURI","")
                     base64_value =getBase64(R.drawable.avatars_avatar_default_4)
                }else if (chkbox6.visibility ==  View.VISIBLE){
                    SharePreferenceManager(this).setIntValues("chkbox",6)
                }

                // base64_value is still empty when no marker is visible, or when the sixth image
                // was chosen but no crop has completed.
                if( base64_value == "") {
                    Toast.makeText(this,"Please Select an avtar",Toast.LENGTH_LONG).show()
                }else {
                    imgPresenter.imgUploadRequest(this, base64_value!!)
                }
            }
        }

    }

    /**
     * Rasterises the drawable through getBitmapFromVectorDrawable, compresses it as JPEG at
     * quality 100 and Base64-encodes the bytes. With Base64.DEFAULT, line breaks are inserted into
     * the output. JPEG has no alpha channel, so the drawable's transparency is not kept.
     */
    fun getBase64(selected: Int):String{
        var outStream = ByteArrayOutputStream();
        var encodedImage:String;

        var bitmap_user = getBitmapFromVectorDrawable(this, selected);

        bitmap_user.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

        encodedImage = Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT);
        return encodedImage
    }
    /**
     * The bitmap takes the drawable's intrinsic width and height, and the bounds are set to the
     * whole canvas, so the image is drawn once at its natural size. A drawable with no intrinsic
     * size reports -1, and createBitmap then throws because the size is not positive.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)

        // Support pre Lollipop versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable!!).mutate()
        }

        val bitmap = Bitmap.createBitmap(drawable!!.getIntrinsicWidth(), drawable!!.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
        drawable!!.draw(canvas)

        return bitmap
    }

    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult compares against it to
     * recognise its own request.
     */
    var STORAGE_PERMISSION_CODE = 12343

    /**
     * Only shows a toast for the result. A grant does not reopen the picker. Any other request
     * code, or an empty grantResults array when the request is interrupted, falls into the "not
     * enabled" toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //If our request was granted
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //Displaying a toast
            Toast.makeText(this, "Permission granted", Toast.LENGTH_LONG).show()
        } else {
            //Displaying another toast otherwise
            Toast.makeText(this, "permission_not_enabled", Toast.LENGTH_LONG).show()
        }

    }
        override fun
        onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // A successful pick starts the crop. A crop result reaches handleCrop whatever its
        // resultCode, provided an intent came back, and handleCrop tells success from error. A
        // cancelled pick, or a crop with no intent, is ignored.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            beginCrop(result?.data)
        } else if (requestCode == Crop.REQUEST_CROP && result != null) {
            handleCrop(resultCode, result)
        }
    }

    /**
     * On success, the cropped URI is saved under "profileimgURI", shown in the sixth image,
     * decoded into a bitmap and encoded into base64_value for the next save. On RESULT_ERROR, the
     * library's error message is shown and base64_value is left unchanged.
     */
    fun handleCrop(resultCode: Int, result: Intent) {
        if (resultCode == Activity.RESULT_OK) {
            uploadimgText.setVisibility(View.INVISIBLE)
            SharePreferenceManager(this).setStringValues("profileimgURI", Crop.getOutput(result).toString())
            profile_image6.setImageURI(Crop.getOutput(result))

            var inputStream: InputStream? = null
            try {
                inputStream = getContentResolver().openInputStream(Crop.getOutput(result))

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }


            val yourSelectedImage = BitmapFactory.decodeStream(inputStream)
            base64_value = encodeTobase64(yourSelectedImage)
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).message, Toast.LENGTH_SHORT).show()
        }
    }
     /**
      * Shared between handleCrop, which writes it for a cropped photo, and the save branch, which
      * writes it for bundled avatars and then uploads it. It keeps its last value for the life of
      * this activity instance.
      */
     var base64_value =""

    /**
     * Same JPEG quality-100 and Base64.DEFAULT encoding as getBase64, but for a bitmap that is
     * already decoded.
     */
    private fun encodeTobase64(yourSelectedImage: Bitmap): String {
        val outStream = ByteArrayOutputStream()
        yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        val encodedImage: String = Base64.encodeToString(outStream.toByteArray(), Base64.DEFAULT)
        Log.e("LOOK", encodedImage)
        return encodedImage
    }

    fun beginCrop(source: Uri?) {
        // Uses a fixed file name in the app cache, so each crop overwrites the previous output.
        var destination: Uri =
            Uri.fromFile(File(cacheDir, "cropped"))

        // asSquare fixes the crop frame to a 1:1 aspect ratio. start(this) delivers the result to
        // onActivityResult with Crop.REQUEST_CROP.
        Crop.of(source, destination).asSquare().start(this)
    }
    @Inject
    lateinit var mSharedPreference: SharePreferenceManager

    @Inject
    lateinit var mAppUtils: AppUtils
    /**
     * Not injected itself; onCreate assigns it from imgPresenter before super.onCreate, so the
     * base class finds it set.
     */
    override lateinit var mPresenter: ImageUploadContract.Presenter

    @Inject
    lateinit var imgPresenter: ImageUploadPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    override  fun onCreate( savedInstanceState: Bundle?) {
        val application = application as EtisalatApplicationImpl
        // Injection and the mPresenter assignment run before super.onCreate, so the lateinit
        // fields are set before the base activity or any click handler reads them. If
        // createImageComponent returns null, nothing is injected.
        val imageUploadComponent: ImageUploadComponent? = application.createImageComponent(this)
        imageUploadComponent?.inject(this)
        mPresenter = imgPresenter
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_select_view)
        setSupportActionBar(mtoolbar)
        txtToolbar.visibility = View.VISIBLE
        txtToolbar.setText(resources.getString(R.string.choose_txt))
        uploadimgText.visibility = View.VISIBLE
        profile_image1.setOnClickListener(this)
        profile_image2.setOnClickListener(this)
        profile_image3.setOnClickListener(this)
        profile_image4.setOnClickListener(this)
        profile_image5.setOnClickListener(this)
        profile_image6.setOnClickListener(this)
        chkbox1.setOnClickListener(this)
        chkbox2.setOnClickListener(this)
        chkbox3.setOnClickListener(this)
        chkbox4.setOnClickListener(this)
        chkbox5.setOnClickListener(this)
        chkbox6.setOnClickListener(this)
        save_btn.setOnClickListener(this)
        idItemImage_bck!!.setOnClickListener(this)
        setRtlLogic(rootViewImage)
        // All three branches do the same thing: show the upload hint and paint the sixth image
        // black. A saved "profileimgURI" is therefore never shown again when the screen opens, and
        // every marker starts hidden or as set in the layout.
        if (SharePreferenceManager(this).getStringValues("profileimgURI") != null) {
            if (SharePreferenceManager(this).getStringValues("profileimgURI") .equals("")) {
                uploadimgText.visibility=View.VISIBLE
                profile_image6.setImageResource(R.color.black)
            } else {
                uploadimgText.visibility=View.VISIBLE
                profile_image6.setImageResource(R.color.black)
            }
        }else{
            uploadimgText.visibility=View.VISIBLE
            profile_image6.setImageResource(R.color.black)
        }

    }

    override fun onGrantedCallback() {
    }

    /**
     * Returns the same layout that onCreate also sets directly with setContentView.
     */
    override fun getLayoutId(): Int {
        return R.layout.image_select_view
    }
}
