package com.dalvetro.funchat.web.handler
