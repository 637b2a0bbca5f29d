package com.midetec.messages
