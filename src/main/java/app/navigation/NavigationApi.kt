/*
 * Wraps three POST calls to the navigation service that send protobuf bodies, parse protobuf
 * replies and report back through a callback taking the reply and two flags. Each method builds
 * its request and hands it to the shared HTTP service. Each then maps the outcome the same way. A
 * cached response yields an empty reply with flags false, false. A successful one forwards the
 * parsed data with true, true. Any other result shows an error toast and yields an empty reply
 * with false, true.
 */
package app.navigation

import app.dialogs.ToastUtils
import http.HttpMethod
import app.http2.HttpRequest
import com.dc.pb.proto.PbNavigation
import service.ServiceProvider

object NavigationApi {

    /**
     * Fetches one page of up to 20 anchors. A successful response with null data never invokes the
     * callback. Every other path invokes it exactly once.
     */
    fun queryHomeAnchors(
        navigationId: Int,
        id: Long,
        suffix: String,
        callback: (PbNavigation.PbPageAnchorResp, Boolean, Boolean) -> Unit
    ) {

        // Page size is fixed at 20, while id, navigationId and suffix are passed through from the
        // caller unchanged.
        val req = PbNavigation.PbPageNavigationReq.newBuilder()
            .setId(id)
            .setPageSize(20)
            .setNavigationId(navigationId)
            .setSuffix(suffix)
            .build()

        // The parser turns the raw response bytes into a PbPageAnchorResp, which later arrives as
        // response.data.
        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-navigation-service/navigation/protocolbuf/queryHomeAnchors",
            body = req,
            method = HttpMethod.POST,
            parser = {
                PbNavigation.PbPageAnchorResp.parseFrom(it)
            },
        )

        ServiceProvider.instance.getHttpService().execute(request) { response ->

            if (response.isFromCache()) {
                val data = PbNavigation.PbPageAnchorResp.newBuilder().build()
                callback(data, false, false)
                return@execute
            }

            if (response.isSuccessful()) {
                val data = response.data
                if (data != null) {
                    callback(data, true, true)
                }
                return@execute
            }

            // 错误
            ToastUtils.showError(response.toString())
            // The toast shows the response's string form, and the empty message with flags false,
            // true sets failure apart from the cached case.
            val data = PbNavigation.PbPageAnchorResp.newBuilder().build()
            callback(data, false, true)
        }
    }

    /**
     * Same flow as queryHomeAnchors but for home users, parsed as PbPageHomeUserResp; a successful
     * reply with null data also leaves the callback uncalled here.
     */
    fun queryHomeUsers(
        navigationId: Int,
        id: Long,
        suffix: String,
        callback: (PbNavigation.PbPageHomeUserResp, Boolean, Boolean) -> Unit
    ) {
        val req = PbNavigation.PbPageNavigationReq.newBuilder()
            .setId(id)
            .setPageSize(20)
            .setNavigationId(navigationId)
            .setSuffix(suffix)
            .build()

        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-navigation-service/navigation/protocolbuf/queryHomeUsers",
            body = req,
            method = HttpMethod.POST,
            parser = {
                PbNavigation.PbPageHomeUserResp.parseFrom(it)
            },
        )

        ServiceProvider.instance.getHttpService().execute(request) { response ->

            if (response.isFromCache()) {
                val data = PbNavigation.PbPageHomeUserResp.newBuilder().build()
                callback(data, false, false)
                return@execute
            }

            if (response.isSuccessful()) {
                val data = response.data
                if (data != null) {
                    callback(data, true, true)
                }
                return@execute
            }

            // 错误
            ToastUtils.showError(response.toString())
            val data = PbNavigation.PbPageHomeUserResp.newBuilder().build()
            callback(data, false, true)
        }
    }

    /**
     * Fetches the navigation list with no request body, so no paging parameters are sent; reply
     * handling matches the other two methods.
     */
    fun queryNavigations(
        callback: (PbNavigation.PbQueryNavigationsResp, Boolean, Boolean) -> Unit
    ) {

        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-navigation-service/navigation/protocolbuf/queryNavigations",
            body = null,
            method = HttpMethod.POST,
            parser = {
                PbNavigation.PbQueryNavigationsResp.parseFrom(it)
            },
        )

        ServiceProvider.instance.getHttpService().execute(request) { response ->

            if (response.isFromCache()) {
                val data = PbNavigation.PbQueryNavigationsResp.newBuilder().build()
                callback(data, false, false)
                return@execute
            }

            if (response.isSuccessful()) {
                val data = response.data
                if (data != null) {
                    callback(data, true, true)
                }
                return@execute
            }

            // 错误
            ToastUtils.showError(response.toString())
            val data = PbNavigation.PbQueryNavigationsResp.newBuilder().build()
            callback(data, false, true)
        }
    }

}
