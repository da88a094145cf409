/*
 * Turns the attribution JSON string from the analytics listener into an Attribution holding
 * tracker, campaign, campaign group and ad fields. parse reads the network name and copies that
 * network's keys into six campaign and ad values, then adds tracker and tracker_id for any
 * network. Input that is empty, marks attribution as "false" or is not valid JSON yields null
 * instead of an object.
 */
package analytics.billing

import android.text.TextUtils
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * A field is null when the matching network branch did not set it, or empty when the branch ran
 * but its key was missing.
 */
class Attribution(val tracker: String?,private val tracker_id: String?,
                  val campaign_name: String?,private val campaign_id: String?,
                  private val campaign_group_name: String?,private val campaign_group_id: String?,
                  val ad_name: String?, private val ad_id: String?) {
    
    companion object {
        
        fun parse(attribution: String?): Attribution? {

            if(!TextUtils.isEmpty(attribution)){
                Log.w("KcAttribution","归因信息: "+attribution)
                try {
                    val data = JSONObject(attribution)
                    val attributionStatus = data.optString("attribution","")
                    // Returns null only when the attribution key holds the exact string "false"; a
                    // missing key reads as empty and parsing goes on.
                    if("false" == attributionStatus){
                        return null
                    }
                    
                    var campaignName:String?=null
                    var campaignId:String?=null
                    var campaignGroupName:String?=null
                    var campaignGroupId:String?=null
                    var adName:String?=null
                    var adId:String?=null
                    
                    val network = data.optString("network")
                    // An empty or unrecognised network leaves all six campaign and ad values null,
                    // so the result carries only tracker and tracker_id.
                    if(network.isNotEmpty()){
                        // For these two networks the campaign name and id come from the
                        // campaign_group keys, the group values come from the campaign keys, and
                        // the ad values come from the adgroup keys.
                        if (network == "Facebook" || network == "Instagram"){
                            campaignName = data.optString("campaign_group_name")
                            campaignId = data.optString("campaign_group_id")
                            campaignGroupName = data.optString("campaign_name")
                            campaignGroupId = data.optString("campaign_id")
                            adName = data.optString("adgroup_name")
                            adId = data.optString("adgroup_id")
                        }else if(network == "Google Adwords"){
                            campaignId = data.optString("campaignid")
                            val site = data.optString("site")
                            // site holds nested JSON; if it is invalid, the JSONException reaches
                            // the catch below and the whole parse returns null. For example
                            // campaignid "7" with site {"campaign_name":"X"} gives id "7" and name
                            // "X".
                            if(site.isNotEmpty()){
                                val siteData = JSONObject(site)
                                campaignName = siteData.optString("campaign_name")
                            }
                        }else if(network == "Snapchat"){
                            campaignName = data.optString("campaign_name")
                            campaignId = data.optString("campaign_id")
                            campaignGroupName = data.optString("ad_squad_name")
                            campaignGroupId = data.optString("ad_squad_id")
                            adName = data.optString("ad_name")
                            adId = data.optString("ad_id")
                        }else if(network == "TikTok For Business - Android"){
                            // Each name and id pair reads the same key here, so both hold
                            // identical values.
                            campaignName = data.optString("site")
                            campaignId = data.optString("site")
                            campaignGroupName = data.optString("creative_id")
                            campaignGroupId = data.optString("creative_id")
                            adName = data.optString("sub_site_id")
                            adId = data.optString("sub_site_id")
                        }
                    }
                    
                    // optString without a default returns an empty string for a missing key, so
                    // these two are never null.
                    val tracker = data.optString("tracker")
                    val trackerId = data.optString("tracker_id")
                    
                    return Attribution(tracker,trackerId,campaignName,campaignId,
                        campaignGroupName,campaignGroupId,adName,adId)
                    
                }catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            
            return null
        }
    }

}
