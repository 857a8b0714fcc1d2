/*
 * Holds the settings form as observable fields bound to the layout, and serves as the listener for
 * the title bar, the radio buttons and switches, and the spinner lists. onCreate loads every field
 * from CloudDb, and onCheckedChanged and checkItem change the fields as the user edits. saveConfig
 * writes the fields back through DbUtils, clears the Retrofit client's manager and closes the
 * screen. Nothing is stored before saveConfig runs, so leaving through titleClose drops the edits.
 */
package com.welrarex.cloud.ui.setting

import android.app.Application
import android.widget.CompoundButton

import androidx.databinding.ObservableField

import com.welrarex.basic_lib.basic.BaseModel
import com.welrarex.basic_lib.basic.BaseViewModel
import com.welrarex.basic_lib.widget.SpinnerView
import com.welrarex.basic_lib.widget.TitleBar
import com.welrarex.cloud.R
import com.welrarex.cloud.bean.TypeAnnotation.CloudType
import com.welrarex.cloud.bean.TypeAnnotation.CodecType
import com.welrarex.cloud.bean.TypeAnnotation.ProtocolType
import com.welrarex.cloud.db.CloudDb
import com.welrarex.cloud.db.DbUtils
import com.welrarex.cloud.event.EventBusUtil
import com.welrarex.cloud.net.RetrofitClient

class SettingViewModel(application: Application) : BaseViewModel<BaseModel>(application),TitleBar.OnTitleBarListener,
    CompoundButton.OnCheckedChangeListener, SpinnerView.OnSpinnerListener {

    override fun titleSetting() {
    }

    override fun refresh() {
    }

    override fun titleClose() {
        finish()
    }

    /**
     * This field and the two below hand this view model itself to the layout as its listeners, so
     * the bound widgets call back into the overrides in this class.
     */
    val checkedChangeListener = ObservableField<CompoundButton.OnCheckedChangeListener>(this)

    val mTitleListener = ObservableField<TitleBar.OnTitleBarListener>(this)
    var listener = ObservableField<SpinnerView.OnSpinnerListener>(this)
    //0是私有云，1是公有云
     val usePrivate = ObservableField<Int>(0)
     val ipAddress = ObservableField<String>("")

   var spinnerAreaName = ObservableField<String>("")
  var spinnerRateName =ObservableField<String>("")

    var autoBitrate  = ObservableField<Boolean>(false)
    var swFF  = ObservableField<Boolean>(false)

    /**
     * checkArea and checkRate set these flags to open a list, and checkItem reads them to decide
     * which selection a picked position belongs to.
     */
    var spinnerAreaVisible = ObservableField<Boolean>(false)
    var spinnerRateVisible = ObservableField<Boolean>(false)

    var  spinnerAreaData =  ObservableField<List<String>>(CloudDb.getAreaList())//区域数据
    var  spinnerRateData =  ObservableField<List<String>>(CloudDb.getRateList())//码率数据

    var spinnerAreaPosition = ObservableField<Int>(0)
    /**
     * Starting rate index, which onCreate replaces with the stored value.
     */
    var spinnerRatePosition = ObservableField<Int>(1)

    var isPrivateCloud = ObservableField(false)
    var radioPrivateButtonVisible = ObservableField<Int>(-1)
    var radioPublicButtonVisible  =  ObservableField<Int>(-1)
    //0是H264，1是H265
    var use264 = ObservableField<Int>(0)

    //0是UDP，1是TCP，2是WebRTC
    var useTcp = ObservableField<Int>(2)



    override fun onCreate() {
        super.onCreate()
        usePrivate.set(CloudDb.cloud_type())
        spinnerAreaPosition.set(CloudDb.selectAreaPlatformId())
        spinnerRatePosition.set(CloudDb.ray_max_bitrate())
        // Both radio visibility fields get the same getCustomTypes value.
        radioPrivateButtonVisible.set(CloudDb.getCustomTypes())
        radioPublicButtonVisible.set(CloudDb.getCustomTypes())
        isPrivateCloud.set(CloudDb.cloud_type() == CloudType.WELRAREX_PRIVATE_CLOUD)
        // The address shown follows the stored cloud type, and switching type shows that type's
        // stored address. saveConfig writes it back under the key for the type selected at save
        // time, so an address edited after switching type is stored for the new type.
        if (usePrivate.get() == CloudType.WELRAREX_PRIVATE_CLOUD) {
            ipAddress.set(CloudDb.private_cloud_base_url())
        } else {
            ipAddress.set(CloudDb.public_cloud_base_url())
        }
        // Stored indices are used directly as list positions, so they must lie within the lists.
        // For example, a stored rate index of 1 shows the second rate entry. A null stored value
        // fails at !!.
        spinnerAreaName.set(CloudDb.getAreaList().get(CloudDb.selectAreaPlatformId()!!))
        spinnerRateName.set(CloudDb.getRateList().get(CloudDb.ray_max_bitrate()!!))
        use264.set(CloudDb.ray_useH264())
        useTcp.set(CloudDb.use_Tcp())
        autoBitrate.set(CloudDb.auto_bitrate())
        swFF.set(CloudDb.ffrmode())

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // switches also report being turned off
        if (isChecked || buttonView?.id == R.id.sw_ff || buttonView?.id == R.id.sw_auto) {
            // Radio buttons act only when checked, so the unchecking callback of the button that
            // lost its group selection is ignored. Both switches pass in either state and store
            // isChecked.
            when (buttonView!!.id) {
                R.id.rbPrivate2 -> {
                    usePrivate.set(CloudType.WELRAREX_PRIVATE_CLOUD)
                    isPrivateCloud.set(true)
                    ipAddress.set(CloudDb.private_cloud_base_url())
                }
                R.id.rbPublic -> {
                    usePrivate.set(CloudType.WELRAREX_PUBLIC_CLOUD)
                    isPrivateCloud.set(false)
                    ipAddress.set(CloudDb.public_cloud_base_url())
                    // Choosing public cloud also forces the protocol to WebRTC, while choosing
                    // private cloud leaves the protocol as it was.
                    useTcp.set(ProtocolType.WEBRTC)
                }
                R.id.rb_264 ->{
                    use264.set(CodecType.H264)
                }
                R.id.rb_265 ->{
                    use264.set(CodecType.H265)
                }
                R.id.rb_tcp ->{
                    useTcp.set(ProtocolType.TCP)
                }
                R.id.rb_udp ->{
                    useTcp.set(ProtocolType.UDP)
                }
                R.id.rb_webrtc ->{
                    useTcp.set(ProtocolType.WEBRTC)
                }
                R.id.sw_ff->{
                    swFF.set(isChecked)
                }
                R.id.sw_auto->{
                    autoBitrate.set(isChecked)
                }
            }
        }
    }

    /**
     * For example, picking position 2 while only the area list is open sets the area position to 2
     * and its name, and leaves the rate unchanged. If both flags were set, both selections would
     * take the same position. Both lists are closed afterwards.
     */
    override fun checkItem(position: Int, name: String?) {
        if(spinnerAreaVisible.get()==true){
            spinnerAreaPosition.set(position)
            spinnerAreaName.set(name)
        }
        if(spinnerRateVisible.get()==true){
            spinnerRatePosition.set(position)
            spinnerRateName.set(name)

        }
        spinnerAreaVisible.set(false)
        spinnerRateVisible.set(false)
    }

    /**
     * Closes both lists without changing any selection.
     */
    override fun checkVisible() {
        spinnerAreaVisible.set(false)
        spinnerRateVisible.set(false)
    }

    fun checkRate(){
        spinnerRateVisible.set(true)
    }

    fun checkArea(){
        spinnerAreaVisible.set(true)
    }


    /**
     * 发送云类型变更事件
     */
    private fun notifyChange(cloudType: Int) {
        EventBusUtil.post(EventBusUtil.EVENT_KEY_NOTIFY_CHANGE_CLOUD, cloudType)
    }

    fun saveConfig(){
            // Each !! throws on a null field partway through, and the keys written before that
            // point stay written.
            DbUtils.instance.putInt(CloudDb.CLOUD_TYPE,usePrivate.get()!!)
            if (usePrivate.get() == CloudType.WELRAREX_PRIVATE_CLOUD) {
                DbUtils.instance.putString(CloudDb.PRIVATE_CLOUD_BASE_URL,ipAddress.get())
            } else {
                DbUtils.instance.putString(CloudDb.PUBLIC_CLOUD_BASE_URL,ipAddress.get())
            }
            DbUtils.instance.putInt(CloudDb.SELECT_AREA_PLATFORM_ID,spinnerAreaPosition.get()!!)
            // Positions are stored as list indices, which are the same values onCreate reads back
            // to index the area and rate lists.
            DbUtils.instance.putInt(CloudDb.RAY_MAX_BITRATE,spinnerRatePosition.get()!!)
        DbUtils.instance.putInt(CloudDb.RAY_USE_H264,use264.get()!!)
        DbUtils.instance.putInt(CloudDb.USE_TCP,useTcp.get()!!)
        DbUtils.instance.putBoolean(CloudDb.AUTO_BITRATE,autoBitrate.get()!!)
        DbUtils.instance.putBoolean(CloudDb.FFRMODE,swFF.get()!!)
        // Runs only after every value is written, and the screen closes right after it.
        RetrofitClient.getInstance(getApplication()).clearManager()
            finish()
    }


}
